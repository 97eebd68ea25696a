package com.dev.ashoshi.mastersword;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int allowShortcuts = 2130771987;
        public static final int buttonSize = 2130772007;
        public static final int circleCrop = 2130771998;
        public static final int colorScheme = 2130772008;
        public static final int contentProviderUri = 2130771973;
        public static final int corpusId = 2130771971;
        public static final int corpusVersion = 2130771972;
        public static final int defaultIntentAction = 2130771984;
        public static final int defaultIntentActivity = 2130771986;
        public static final int defaultIntentData = 2130771985;
        public static final int documentMaxAgeSecs = 2130771977;
        public static final int featureType = 2130772006;
        public static final int imageAspectRatio = 2130771997;
        public static final int imageAspectRatioAdjust = 2130771996;
        public static final int indexPrefixes = 2130772003;
        public static final int inputEnabled = 2130771990;
        public static final int noIndex = 2130772001;
        public static final int paramName = 2130771979;
        public static final int paramValue = 2130771980;
        public static final int perAccountTemplate = 2130771978;
        public static final int schemaOrgProperty = 2130772005;
        public static final int schemaOrgType = 2130771975;
        public static final int scopeUris = 2130772009;
        public static final int searchEnabled = 2130771981;
        public static final int searchLabel = 2130771982;
        public static final int sectionContent = 2130771989;
        public static final int sectionFormat = 2130772000;
        public static final int sectionId = 2130771999;
        public static final int sectionType = 2130771988;
        public static final int sectionWeight = 2130772002;
        public static final int semanticallySearchable = 2130771976;
        public static final int settingsDescription = 2130771983;
        public static final int sourceClass = 2130771991;
        public static final int subsectionSeparator = 2130772004;
        public static final int toAddressesSection = 2130771995;
        public static final int trimmable = 2130771974;
        public static final int userInputSection = 2130771993;
        public static final int userInputTag = 2130771992;
        public static final int userInputValue = 2130771994;
    }

    public static final class color {
        public static final int colorAccent = 2131034112;
        public static final int colorPrimary = 2131034113;
        public static final int colorPrimaryDark = 2131034114;
        public static final int common_google_signin_btn_text_dark = 2131034123;
        public static final int common_google_signin_btn_text_dark_default = 2131034115;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034116;
        public static final int common_google_signin_btn_text_dark_focused = 2131034117;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034118;
        public static final int common_google_signin_btn_text_light = 2131034124;
        public static final int common_google_signin_btn_text_light_default = 2131034119;
        public static final int common_google_signin_btn_text_light_disabled = 2131034120;
        public static final int common_google_signin_btn_text_light_focused = 2131034121;
        public static final int common_google_signin_btn_text_light_pressed = 2131034122;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837504;
        public static final int common_google_signin_btn_icon_dark = 2130837505;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837506;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837507;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837508;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837509;
        public static final int common_google_signin_btn_icon_light = 2130837510;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light_focused = 2130837512;
        public static final int common_google_signin_btn_icon_light_normal = 2130837513;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837514;
        public static final int common_google_signin_btn_text_dark = 2130837515;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837519;
        public static final int common_google_signin_btn_text_light = 2130837520;
        public static final int common_google_signin_btn_text_light_disabled = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_pressed = 2130837524;
    }

    public static final class id {
        public static final int adjust_height = 2131230733;
        public static final int adjust_width = 2131230734;
        public static final int auto = 2131230749;
        public static final int contact = 2131230730;
        public static final int dark = 2131230750;
        public static final int demote_common_words = 2131230740;
        public static final int demote_rfc822_hostnames = 2131230741;
        public static final int email = 2131230731;
        public static final int html = 2131230736;
        public static final int icon_only = 2131230746;
        public static final int icon_uri = 2131230720;
        public static final int index_entity_types = 2131230742;
        public static final int instant_message = 2131230732;
        public static final int intent_action = 2131230721;
        public static final int intent_activity = 2131230722;
        public static final int intent_data = 2131230723;
        public static final int intent_data_id = 2131230724;
        public static final int intent_extra_data = 2131230725;
        public static final int large_icon_uri = 2131230726;
        public static final int light = 2131230751;
        public static final int match_global_nicknames = 2131230743;
        public static final int none = 2131230735;
        public static final int omnibox_title_section = 2131230744;
        public static final int omnibox_url_section = 2131230745;
        public static final int plain = 2131230737;
        public static final int rfc822 = 2131230738;
        public static final int standard = 2131230747;
        public static final int text1 = 2131230727;
        public static final int text2 = 2131230728;
        public static final int thing_proto = 2131230729;
        public static final int url = 2131230739;
        public static final int wide = 2131230748;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class string {
        public static final int about = 2130968603;
        public static final int accept = 2130968576;
        public static final int already_purchased = 2130968604;
        public static final int app_name = 2130968605;
        public static final int common_google_play_services_enable_button = 2130968577;
        public static final int common_google_play_services_enable_text = 2130968578;
        public static final int common_google_play_services_enable_title = 2130968579;
        public static final int common_google_play_services_install_button = 2130968580;
        public static final int common_google_play_services_install_text = 2130968581;
        public static final int common_google_play_services_install_title = 2130968582;
        public static final int common_google_play_services_notification_ticker = 2130968583;
        public static final int common_google_play_services_unknown_issue = 2130968584;
        public static final int common_google_play_services_unsupported_text = 2130968585;
        public static final int common_google_play_services_update_button = 2130968586;
        public static final int common_google_play_services_update_text = 2130968587;
        public static final int common_google_play_services_update_title = 2130968588;
        public static final int common_google_play_services_updating_text = 2130968589;
        public static final int common_google_play_services_wear_update_text = 2130968590;
        public static final int common_open_on_phone = 2130968591;
        public static final int common_signin_button_text = 2130968592;
        public static final int common_signin_button_text_long = 2130968593;
        public static final int create_calendar_message = 2130968594;
        public static final int create_calendar_title = 2130968595;
        public static final int debug_menu_ad_information = 2130968596;
        public static final int debug_menu_creative_preview = 2130968597;
        public static final int debug_menu_title = 2130968598;
        public static final int debug_menu_troubleshooting = 2130968599;
        public static final int decline = 2130968600;
        public static final int error_helper = 2130968606;
        public static final int error_purchase = 2130968607;
        public static final int store_picture_message = 2130968601;
        public static final int store_picture_title = 2130968602;
        public static final int success_purchase = 2130968608;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131165184;
        public static final int Theme_NoBackground = 2131165185;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int Corpus_contentProviderUri = 2;
        public static final int Corpus_corpusId = 0;
        public static final int Corpus_corpusVersion = 1;
        public static final int Corpus_documentMaxAgeSecs = 6;
        public static final int Corpus_perAccountTemplate = 7;
        public static final int Corpus_schemaOrgType = 4;
        public static final int Corpus_semanticallySearchable = 5;
        public static final int Corpus_trimmable = 3;
        public static final int FeatureParam_paramName = 0;
        public static final int FeatureParam_paramValue = 1;
        public static final int GlobalSearchCorpus_allowShortcuts = 0;
        public static final int GlobalSearchSection_sectionContent = 1;
        public static final int GlobalSearchSection_sectionType = 0;
        public static final int GlobalSearch_defaultIntentAction = 3;
        public static final int GlobalSearch_defaultIntentActivity = 5;
        public static final int GlobalSearch_defaultIntentData = 4;
        public static final int GlobalSearch_searchEnabled = 0;
        public static final int GlobalSearch_searchLabel = 1;
        public static final int GlobalSearch_settingsDescription = 2;
        public static final int IMECorpus_inputEnabled = 0;
        public static final int IMECorpus_sourceClass = 1;
        public static final int IMECorpus_toAddressesSection = 5;
        public static final int IMECorpus_userInputSection = 3;
        public static final int IMECorpus_userInputTag = 2;
        public static final int IMECorpus_userInputValue = 4;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SectionFeature_featureType = 0;
        public static final int Section_indexPrefixes = 4;
        public static final int Section_noIndex = 2;
        public static final int Section_schemaOrgProperty = 6;
        public static final int Section_sectionFormat = 1;
        public static final int Section_sectionId = 0;
        public static final int Section_sectionWeight = 3;
        public static final int Section_subsectionSeparator = 5;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        public static final int[] AdsAttrs = {
                2130771968, 2130771969, 2130771970
        };
        public static final int[] AppDataSearch = {

        };
        public static final int[] Corpus = {
                2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978
        };
        public static final int[] FeatureParam = {
                2130771979, 2130771980
        };
        public static final int[] GlobalSearch = {
                2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986
        };
        public static final int[] GlobalSearchCorpus = {
                2130771987
        };
        public static final int[] GlobalSearchSection = {
                2130771988, 2130771989
        };
        public static final int[] IMECorpus = {
                2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995
        };
        public static final int[] LoadingImageView = {
                2130771996, 2130771997, 2130771998
        };
        public static final int[] Section = {
                2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005
        };
        public static final int[] SectionFeature = {
                2130772006
        };
        public static final int[] SignInButton = {
                2130772007, 2130772008, 2130772009
        };
    }
}
