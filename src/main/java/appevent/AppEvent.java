package appevent;

import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;

/**
 * The app shell's EventBus events. Listeners tell them apart by type.
 */
public class AppEvent {

    /**
     * The current user or role changed: menus and role screens reload.
     */
    public static class UserInfoChangedEvent {
    }

    /**
     * The quick functions were edited and saved.
     */
    public static class FuncListChangedEvent {
    }

    /**
     * A message was read: the message lists reload from page one.
     */
    public static class MsgListRefreshEvent {
    }

    /**
     * The newest message for the home notice; null hides the notice.
     */
    public static class UnreadMsgEvent {
        private final MsgBean msg;

        public UnreadMsgEvent(MsgBean msg) {
            this.msg = msg;
        }

        public MsgBean getMsg() {
            return msg;
        }
    }

    /**
     * An activity result delivered as an event (e.g. back from the location settings).
     */
    public static class ActivityResultEvent {
    }
}
