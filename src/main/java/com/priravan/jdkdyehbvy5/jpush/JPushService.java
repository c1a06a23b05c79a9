/*
 * Subclass of JCommonService with no members; all of its behavior comes from that base class.
 */
package com.priravan.jdkdyehbvy5.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
