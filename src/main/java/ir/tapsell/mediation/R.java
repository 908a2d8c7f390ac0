package ir.tapsell.mediation;

public final class R {
    private R() {

    }

    public static final class id {
        public static int imgLogo =0x7f0a0106;
        public static int rvContent =0x7f0a01ed;
        public static int rvHeader =0x7f0a01ee;
        public static int tapsell_native_ad_cta =0x7f0a022e;
        public static int tapsell_native_ad_description =0x7f0a022f;
        public static int tapsell_native_ad_logo =0x7f0a0230;
        public static int tapsell_native_ad_media =0x7f0a0231;
        public static int tapsell_native_ad_sponsored =0x7f0a0232;
        public static int tapsell_native_ad_title =0x7f0a0233;
        public static int tvDescription =0x7f0a0250;
        public static int tvLink =0x7f0a0251;
        public static int tvNo =0x7f0a0252;
        public static int tvTitle =0x7f0a0253;
        public static int tvYes =0x7f0a0254;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_user_consent =0x7f0d0021;
        public static int native_ad_template =0x7f0d005c;

        private layout() {
        }
    }

    public static final class drawable {
        public static int bg_rounded_corners =0x7f08005f;
        public static int bg_rounded_corners_green=0x7f080060;
        public static int bg_rounded_corners_stroke=0x7f080061;
        public static int bg_rounded_corners_top =0x7f080062;
        public static int logo_gdpr_tapsell =0x7f0800d8;

        private drawable() {
        }
    }

    public static final class string {
        public static int description_link =0x7f11003e;
        public static int gdpr_description =0x7f11008b;
        public static int gdpr_no_see_ads_that_are_less_relevant =0x7f11008c;
        public static int gdpr_see_more =0x7f11008d;
        public static int gdpr_title =0x7f11008e;
        public static int gdpr_yes_continue_to_see_relevant_ads =0x7f11008f;
        public static int tapsell_string =0x7f1100c5;

        private string() {
        }
    }
}
