package v1;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.meter.MeterInfoDbBean;

/**
 * Room 类型转换：ConsMeterDBBean 的表信息列表以 JSON 文本存为一列。
 * Gson 按字段读写，excpTypeCode 原样保存（不经过去掉首字符的 getter）。
 */
public class MeterInfoConverter {

    @TypeConverter
    public static String fromMeterInfos(List<MeterInfoDbBean> meterInfos) {
        return meterInfos == null ? null : new Gson().toJson(meterInfos);
    }

    @TypeConverter
    public static List<MeterInfoDbBean> toMeterInfos(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<MeterInfoDbBean>>() {
        }.getType());
    }
}
