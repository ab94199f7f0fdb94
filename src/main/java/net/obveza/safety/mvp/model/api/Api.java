/*
 * Server base addresses plus the status string named RequestSuccess.
 */
package net.obveza.safety.mvp.model.api;

public interface Api {

    String APP_DOMAIN = "https://api.github.com";
    String URL = "http://203.0.113.10:81/";
    String IMGURL= "http://203.0.113.10:81";
    String RequestSuccess = "0";

}
