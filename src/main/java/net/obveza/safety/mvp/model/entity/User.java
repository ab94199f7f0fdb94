package net.obveza.safety.mvp.model.entity;

/**
 * List entry of the MVPArms template user list (UserModel, UserAdapter); nothing reads its fields.
 */
public class User {
}
