/*
 * Extends BaseService with an empty init, so it does no work.
 */
package net.obveza.safety.app.service;

import com.jess.arms.base.BaseService;

/**
 * {@link BaseService} 的用法演示
 */
public class DemoService extends BaseService {

    @Override
    public void init() {

    }
}
