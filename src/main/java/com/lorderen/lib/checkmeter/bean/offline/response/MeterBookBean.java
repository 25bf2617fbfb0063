/*
 * Describes a meter-reading book: its section id, number and name, a download status code, and a
 * list of plan entries. The status code feeds a color lookup and a label lookup. The plan list can
 * be read as it is, or copied into fresh hash sets of plan ids or plan objects. Equality covers
 * the section fields and the plan list but not the status.
 */
package com.lorderen.lib.checkmeter.bean.offline.response;

import com.lorderen.lib.checkmeter.R;
import com.blankj.utilcode.util.ColorUtils;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 抄表册信息
 */
public class MeterBookBean  {
    private String mrSectId;
    private String mrSectNo;
    private String mrSectName;
    private int downloadStatus;
    private List<MeterPlanListBean> mrPlanList;

    /**
     * Because status is left out, a book whose download status changes still equals its earlier
     * copy. The plan lists are compared with List.equals, so the same plans in another order make
     * two books unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeterBookBean that = (MeterBookBean) o;
        return Objects.equals(mrSectId, that.mrSectId) && Objects.equals(mrSectNo, that.mrSectNo) && Objects.equals(mrSectName, that.mrSectName) && Objects.equals(mrPlanList, that.mrPlanList);

    }

    @Override
    public int hashCode() {
        return Objects.hash(mrSectId, mrSectNo, mrSectName, mrPlanList);
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Code 1 maps to download_comple, 2 to download_update, and any other value, including the int
     * default 0, to download_download; keep these cases matched with getDownloadStatusDesc.
     */
    public int getDownloadStatusColor() {
        switch (downloadStatus) {
            case 1:
                return ColorUtils.getColor(R.color.download_comple);
            case 2:
                return ColorUtils.getColor(R.color.download_update);
            default:
                return ColorUtils.getColor(R.color.download_download);
        }
    }

    public String getDownloadStatusDesc() {
        switch (downloadStatus) {
            case 1:
                return "已下载";
            case 2:
                return "更新";
            default:
                return "下载";
        }
    }

    /**
     * Builds a new set on each call; a null list gives an empty set and repeated ids collapse,
     * e.g. ids 5, 5, 7 yield {5, 7}.
     */
    public Set<Long> getMrPlanIdSet() {
        Set<Long> mrPlanIdSet = new HashSet<>();
        if (mrPlanList != null) {
            for (MeterPlanListBean meterPlanListBean : mrPlanList) {
                mrPlanIdSet.add(meterPlanListBean.getMrPlanId());
            }
        }
        return mrPlanIdSet;
    }

    public List<MeterPlanListBean> getMrPlanList() {
        return mrPlanList;
    }

    /**
     * Deduplicates with the entry's equals over id, finishFlag and consNo, so two id-5 plans with
     * different flags both stay.
     */
    public Set<MeterPlanListBean> getMrPlanSet() {
        Set<MeterPlanListBean> mrPlanSet = new HashSet<>();
        if (mrPlanList != null) {
            for (MeterPlanListBean meterPlanListBean : mrPlanList) {
                mrPlanSet.add(meterPlanListBean);
            }
        }
        return mrPlanSet;
    }

    public String getMrSectId() {
        return mrSectId;
    }

    public String getMrSectName() {
        return mrSectName;
    }

    public String getMrSectNo() {
        return mrSectNo;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show through every getter and equals.
     */
    public void setMrPlanList(List<MeterPlanListBean> mrPlanList) {
        this.mrPlanList = mrPlanList;
    }

    public void setMrSectId(String mrSectId) {
        this.mrSectId = mrSectId;
    }

    public void setMrSectName(String mrSectName) {
        this.mrSectName = mrSectName;
    }

    public void setMrSectNo(String mrSectNo) {
        this.mrSectNo = mrSectNo;
    }

    /**
     * One plan entry; all three fields take part in equals and hashCode.
     */
    public static class MeterPlanListBean implements Serializable {
        private long mrPlanId;
        private String finishFlag;
        private String consNo;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MeterPlanListBean that = (MeterPlanListBean) o;
            return  mrPlanId == that.mrPlanId && Objects.equals(finishFlag, that.finishFlag) && Objects.equals(consNo, that.consNo) ;
        }

        public String getConsNo() {
            return consNo;
        }

        public String getFinishFlag() {
            return finishFlag;
        }

        public long getMrPlanId() {
            return mrPlanId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(mrPlanId, finishFlag, consNo);
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public void setFinishFlag(String finishFlag) {
            this.finishFlag = finishFlag;
        }

        public void setMrPlanId(long mrPlanId) {
            this.mrPlanId = mrPlanId;
        }

        /**
         * Prints only the plan id (42 gives "42"), so entries that differ only in flag or consNo
         * print alike.
         */
        @Override
        public String toString() {
            return mrPlanId + "";
        }
    }
}
