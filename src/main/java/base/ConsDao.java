package base;

import lombok.Data;

/**
 * Paging part of the list request beans: the 1-based page number and the rows per page.
 */
@Data
public class ConsDao {
    private int pageNum = 1;
    private int pageSize = 10;
}
