/*
 * Extends the JPush common service without adding or overriding anything.
 */
package net.obveza.safety.app.jpush.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
