package response;

import java.io.Serializable;

import lombok.Data;

/**
 * The backend's reply envelope: {"code":200,"msg":"ok","message":"ok","success":true,"data":…,
 * "total":n}. ResponseUnwrapInterceptor rewrites replies without "data" into this shape.
 */
@Data
public class BaseResponse<T> implements Serializable {
    private int code;
    private String msg;
    private String message;
    private boolean success;
    private T data;
    /**
     * Row count of a paged list; pages are 10 rows.
     */
    private int total;

    /**
     * The observers hand this on as the total row count.
     */
    public int getStatus() {
        return total;
    }
}
