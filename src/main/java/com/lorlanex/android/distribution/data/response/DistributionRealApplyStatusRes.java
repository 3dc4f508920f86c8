package com.lorlanex.android.distribution.data.response;

import com.lorlanex.android.distribution.data.bean.DistributionApplySaveUploadBean;

import java.io.Serializable;

import network.BaseResponse;

/**
 * The state of the user's real-name application; no data when the user has not applied.
 */
public class DistributionRealApplyStatusRes extends BaseResponse<DistributionRealApplyStatusRes.RealApplyStatusInfo> {

    public static class RealApplyStatusInfo implements Serializable {
        public static final int STATUS_VERIFYING = 1;
        public static final int STATUS_PASSED = 2;
        public static final int STATUS_FAILED = 3;

        public int status;
        /** Why the audit turned the application down. */
        public String auditResultDesc;
        /** The application as it was submitted. */
        public DistributionApplySaveUploadBean realApply;

        public boolean isVerifying() {
            return status == STATUS_VERIFYING;
        }

        public boolean isVerifyFailed() {
            return status == STATUS_FAILED;
        }
    }
}
