package converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.meter.MeterReadDbBean;

/**
 * Room 类型转换：ConsDBBean 的表读数列表以 JSON 文本存为一列
 */
public class MeterReadConverter {

    @TypeConverter
    public static String fromMeterReads(List<MeterReadDbBean> meterReads) {
        return meterReads == null ? null : new Gson().toJson(meterReads);
    }

    @TypeConverter
    public static List<MeterReadDbBean> toMeterReads(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<MeterReadDbBean>>() {
        }.getType());
    }
}
