/*
 * Lists four priority levels, with codes 0 to 3, each carrying a display label and an Android
 * color resource. Static lookups map a code to its label or color and a label back to its code.
 * Each lookup scans values() in order, returns the first match and falls back when nothing
 * matches.
 */
package workorder.model;

import android.text.TextUtils;

import com.lorderen.lib.workorder.R;

public enum PriorityLevel
{
    LOW_URGENT(0, "不紧急", R.color.theme_color),
    NORMAL(1, "一般", R.color.work_order_wait_handle),
    URGENT(2, "紧急", R.color.work_order_wait_checkin),
    EMERGENCY(3, "非常紧急", com.lorderen.lib.baseservice.R.color.red);

    private int typeCode;

    private String typeLabel;

    private int typeColor;

    public int getTypeCode()
    {
        return typeCode;
    }

    public String getTypeLabel()
    {
        return typeLabel;
    }

    public void setTypeCode(int typeCode)
    {
        this.typeCode = typeCode;
    }

    public void setTypeLabel(String typeLabel)
    {
        this.typeLabel = typeLabel;
    }

    PriorityLevel(int typeCode, String typeLabel, int typeColor)
    {
        this.typeCode = typeCode;
        this.typeLabel = typeLabel;
        this.typeColor = typeColor;
    }

    public static String getLabelByCode(int typeCode)
    {
        for (PriorityLevel priorityLevel : values())
        {
            if (priorityLevel.typeCode == typeCode)
            {
                return priorityLevel.typeLabel;
            }
        }

        // An unknown code, such as 7, gives an empty label.
        return "";
    }

    public static int findCodeByLabel(String typeLabel)
    {
        for (PriorityLevel priorityLevel : values())
        {
            if (TextUtils.equals(priorityLevel.typeLabel, typeLabel))
            {
                return priorityLevel.typeCode;
            }
        }

        // An unmatched label gives 0, the same code as the lowest level, so a miss cannot be told
        // apart from that match.
        return 0;
    }

    public static int getColorByCode(int typeCode)
    {
        for (PriorityLevel priorityLevel : values())
        {
            if (priorityLevel.typeCode == typeCode)
            {
                return priorityLevel.typeColor;
            }
        }

        // Unknown codes fall back to the same color as the lowest level.
        return R.color.theme_color;
    }
}
