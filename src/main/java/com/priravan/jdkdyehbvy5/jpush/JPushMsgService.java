/*
 * Subclass of JPushMessageService with no members, inheriting all of its behavior unchanged.
 */
package com.priravan.jdkdyehbvy5.jpush;

import cn.jpush.android.service.JPushMessageService;

public class JPushMsgService extends JPushMessageService {
}
