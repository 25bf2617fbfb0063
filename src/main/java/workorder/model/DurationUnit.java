/*
 * Lists three time units, minutes, hours and days, each with an integer code from 0 to 2 and a
 * name string. The setters change these values on the shared enum constants, so every user sees
 * the change.
 */
package workorder.model;

public enum DurationUnit
{
    MIN(0, ""),
    HOUR(1, ""),
    DAY(2, "");

    private int unitCode;

    private String unitName;

    public int getUnitCode()
    {
        return unitCode;
    }

    public String getUnitName()
    {
        return unitName;
    }

    public void setUnitCode(int unitCode)
    {
        this.unitCode = unitCode;
    }

    public void setUnitName(String unitName)
    {
        this.unitName = unitName;
    }

    DurationUnit(int unitCode, String unitName)
    {
        this.unitCode = unitCode;
        this.unitName = unitName;
    }
}
