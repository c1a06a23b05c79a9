package cn.jpush.android.service;

/**
 * Stand-in for the JPush Android SDK's JPushMessageService (not served): a plain Service like
 * JCommonService, so that the app's jpush.JPushMsgService runs under the host.
 */
public class JPushMessageService extends JCommonService {
}
