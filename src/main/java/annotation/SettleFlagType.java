package annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 账单筛选值：""全部，"1"未结清，"2"已结清
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"", "1", "2"})
public @interface SettleFlagType {
}
