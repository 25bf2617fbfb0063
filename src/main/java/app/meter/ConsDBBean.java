/*
 * Room entity keyed by the non-null consNo. Lombok generates accessors, equals, hashCode and
 * toString. The class-level TypeConverters lets Room persist the meterReadInfo list through
 * MeterReadConverter.
 */
package app.meter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import converter.MeterReadConverter;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Entity
@TypeConverters(MeterReadConverter.class)
public class ConsDBBean {
    /**
     * Ignored fields get no column and are not persisted, but Lombok's equals and hashCode still
     * compare them.
     */
    @Ignore
    private boolean isChecked;
    // 检查结果
    @Ignore
    private String inspectResult;
    // 抄表模式
    @Ignore
    private String forBilling;
    @NonNull
    @PrimaryKey
    private String consNo;
    private String uid; // 抄表人
    private int isSubmited; // 是否已提交
    private long mrSectId;
    private String type;

    private String unCopyRemark; // 不抄原因
    private String unCopyPic; // 不抄照片
    private String consId;
    private String mrPlanId; // 抄表计划
    private String longitude; // 经度
    private String latitude; // 纬度
    private String location; // 位置
    private String checkFlag;
    private List<MeterReadDbBean> meterReadInfo;

    public String describeConsNo(){
        // Prefixes the account-number label, so a null consNo yields "户号：null".
        return "户号："+consNo;
    }

    /**
     * This setter is written by hand, so Lombok does not generate it.
     */
    public void setConsNo(final String consNo) {
        this.consNo = consNo;
    }
}
