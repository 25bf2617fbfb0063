package event;

/**
 * Events of the arrears bill screens. The tab counts travel as
 * CommonEventManager.UpdataBillTabTitle.
 */
public class BillEvent {

    /**
     * A pay page (QR code) was left: the user and bill lists reload from the backend.
     */
    public static class RefreshBillEvent {
    }

    /**
     * The backend accepted a payment of the bills being shown.
     */
    public static class PaySuccessEvent {
    }
}
