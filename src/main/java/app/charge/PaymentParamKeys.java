/*
 * Holds the string key names under which charge-related values are stored and read, such as the
 * plan number, customer data, bill IDs and a collection ID.
 */
package app.charge;

/**
 * 收费相关
 *
 */
public class PaymentParamKeys {

    // 缴费计划编号
    public static final String PLAN_NO = "planNo";
    // 客户号
    public static final String CONS_NO = "consNo";
    // 客户名称
    public static final String CONS_NAME = "consName";
    // 客户地址
    public static final String ADDRESS = "address";

    public static final String RCVBL_AMT_ID = "rcvblAmtId";
    // 缴费科目
    public static final String PAY_ITEM = "payItem";

    /**
     * The class shown does not tie the value under this key to the ChargeType or PayMethod codes.
     */
    public static final String PAY_TYPE = "payType";

    //收费列表传过来待缴费账单ID
    public static final String CHARGE_BILL_IDS = "chargeBillIds";


    //收费列表传过来收费流水ID
    public static final String COLLECTION_ID = "collectionId";
}
