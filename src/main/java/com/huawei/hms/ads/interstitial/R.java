package com.huawei.hms.ads.interstitial;

public final class R {
    public static final class attr {
        public static final int hiad_adId = 2130772164;
        public static final int hiad_bannerSize = 2130772163;
        public static final int hiad_roundCorner = 2130772165;
    }

    public static final class color {
        public static final int emui_color_bg = 2131492867;
        public static final int hiad_0_percent_black = 2131492907;
        public static final int hiad_10_percent_black = 2131492908;
        public static final int hiad_10_percent_white = 2131492909;
        public static final int hiad_15_percent_white = 2131492910;
        public static final int hiad_20_percent_black = 2131492911;
        public static final int hiad_25_percent_white = 2131492912;
        public static final int hiad_30_percent_black = 2131492913;
        public static final int hiad_30_percent_white = 2131492914;
        public static final int hiad_40_percent_white = 2131492915;
        public static final int hiad_50_percent_black = 2131492916;
        public static final int hiad_50_percent_white = 2131492917;
        public static final int hiad_60_percent_black = 2131492918;
        public static final int hiad_62_percent_black = 2131492919;
        public static final int hiad_70_percent_black = 2131492920;
        public static final int hiad_80_percent_black = 2131492921;
        public static final int hiad_80_percent_white = 2131492922;
        public static final int hiad_activie_app_desc_color = 2131492868;
        public static final int hiad_app_down_installing_bg = 2131492923;
        public static final int hiad_app_down_installing_stroke = 2131492924;
        public static final int hiad_app_down_installing_text = 2131492925;
        public static final int hiad_app_down_processing_backgroud = 2131492926;
        public static final int hiad_app_down_processing_progress = 2131492927;
        public static final int hiad_app_down_processing_text = 2131492928;
        public static final int hiad_app_text_color = 2131492929;
        public static final int hiad_continue_play_btn_text = 2131492930;
        public static final int hiad_dialog_gray_10 = 2131492931;
        public static final int hiad_down_normal_bg = 2131492932;
        public static final int hiad_down_normal_bg_press = 2131492933;
        public static final int hiad_down_normal_stroke = 2131492934;
        public static final int hiad_down_normal_text = 2131492935;
        public static final int hiad_emui_8_btn_color = 2131492936;
        public static final int hiad_emui_9_btn_color = 2131492937;
        public static final int hiad_emui_accent = 2131492938;
        public static final int hiad_emui_black = 2131492939;
        public static final int hiad_emui_color_1 = 2131492940;
        public static final int hiad_emui_color_10 = 2131492941;
        public static final int hiad_emui_color_11 = 2131492942;
        public static final int hiad_emui_color_2 = 2131492943;
        public static final int hiad_emui_color_3 = 2131492944;
        public static final int hiad_emui_color_4 = 2131492945;
        public static final int hiad_emui_color_5 = 2131492946;
        public static final int hiad_emui_color_6 = 2131492947;
        public static final int hiad_emui_color_7 = 2131492948;
        public static final int hiad_emui_color_8 = 2131492949;
        public static final int hiad_emui_color_9 = 2131492950;
        public static final int hiad_emui_color_gray_1 = 2131492951;
        public static final int hiad_emui_color_gray_10 = 2131492952;
        public static final int hiad_emui_color_gray_2 = 2131492953;
        public static final int hiad_emui_color_gray_3 = 2131492954;
        public static final int hiad_emui_color_gray_4 = 2131492955;
        public static final int hiad_emui_color_gray_5 = 2131492956;
        public static final int hiad_emui_color_gray_6 = 2131492957;
        public static final int hiad_emui_color_gray_7 = 2131492958;
        public static final int hiad_emui_color_gray_8 = 2131492959;
        public static final int hiad_emui_color_gray_9 = 2131492960;
        public static final int hiad_emui_functional_blue = 2131492961;
        public static final int hiad_emui_functional_green = 2131492962;
        public static final int hiad_emui_functional_red = 2131492963;
        public static final int hiad_emui_primary = 2131492964;
        public static final int hiad_emui_white = 2131492965;
        public static final int hiad_landing_app_down_normal_bg = 2131492966;
        public static final int hiad_landing_app_down_normal_bg_pressed = 2131492967;
        public static final int hiad_open_btn_normal_bg = 2131492869;
        public static final int hiad_open_btn_pressed_bg = 2131492870;
        public static final int hiad_seekbar_thumb_edge_color = 2131492968;
        public static final int hiad_text_color_ad_hiden = 2131492969;
        public static final int hiad_text_shadow_color = 2131492970;
        public static final int hiad_transparent = 2131492971;
        public static final int hiad_video_buffer_progress_end = 2131492972;
        public static final int hiad_video_buffer_progress_start = 2131492973;
        public static final int hiad_video_progress_bg = 2131492974;
        public static final int hiad_video_progress_blue = 2131492975;
        public static final int hiad_video_progress_buffer = 2131492976;
        public static final int hiad_video_time_txt = 2131492977;
        public static final int hiad_whythisad_btn_fb_bg_normal_color = 2131492978;
        public static final int hiad_whythisad_btn_fb_bg_special_color = 2131492979;
        public static final int hiad_whythisad_btn_fb_text_color = 2131492980;
        public static final int hiad_whythisad_btn_hide_text_color = 2131492981;
        public static final int hiad_whythisad_btn_why_text_color = 2131492982;
        public static final int hiad_whythisad_normal_bg = 2131492983;
        public static final int hiad_whythisad_normal_bg_pressed = 2131492984;
        public static final int hiad_whythisad_root_bg = 2131492871;
    }

    public static final class dimen {
        public static final int hiad_10_dp = 2131361875;
        public static final int hiad_12_dp = 2131361876;
        public static final int hiad_14_dp = 2131361877;
        public static final int hiad_16_dp = 2131361878;
        public static final int hiad_17_dp = 2131361879;
        public static final int hiad_1_dp = 2131361880;
        public static final int hiad_20_dp = 2131361881;
        public static final int hiad_22_dp = 2131361882;
        public static final int hiad_24_dp = 2131361883;
        public static final int hiad_2_dp = 2131361884;
        public static final int hiad_32_dp = 2131361885;
        public static final int hiad_36_dp = 2131361886;
        public static final int hiad_3_dp = 2131361887;
        public static final int hiad_40_dp = 2131361888;
        public static final int hiad_48_dp = 2131361889;
        public static final int hiad_4_dp = 2131361890;
        public static final int hiad_54_dp = 2131361891;
        public static final int hiad_56_dp = 2131361892;
        public static final int hiad_66_dp = 2131361893;
        public static final int hiad_6_dp = 2131361894;
        public static final int hiad_72_dp = 2131361895;
        public static final int hiad_7_dp = 2131361896;
        public static final int hiad_8_dp = 2131361897;
        public static final int hiad_ad_label_margin_bottom = 2131361898;
        public static final int hiad_ad_label_margin_start = 2131361899;
        public static final int hiad_ad_label_text_size = 2131361900;
        public static final int hiad_alert_msg_margin_b = 2131361901;
        public static final int hiad_app_detail_height = 2131361902;
        public static final int hiad_app_detail_padding = 2131361903;
        public static final int hiad_app_download_height = 2131361904;
        public static final int hiad_app_download_padding = 2131361905;
        public static final int hiad_app_download_width = 2131361906;
        public static final int hiad_app_icon_size = 2131361907;
        public static final int hiad_app_permission_width = 2131361908;
        public static final int hiad_download_bar_height = 2131361909;
        public static final int hiad_download_bar_item_icon_size = 2131361910;
        public static final int hiad_download_bar_item_min_text = 2131361911;
        public static final int hiad_download_bar_item_text = 2131361912;
        public static final int hiad_download_button_radius = 2131361913;
        public static final int hiad_download_button_stroke_processing_width = 2131361914;
        public static final int hiad_download_button_stroke_width = 2131361915;
        public static final int hiad_emui_master_body_1 = 2131361916;
        public static final int hiad_emui_master_body_2 = 2131361917;
        public static final int hiad_emui_master_caption_1 = 2131361918;
        public static final int hiad_emui_master_caption_2 = 2131361919;
        public static final int hiad_emui_master_display_1 = 2131361920;
        public static final int hiad_emui_master_display_2 = 2131361921;
        public static final int hiad_emui_master_display_3 = 2131361922;
        public static final int hiad_emui_master_display_4 = 2131361923;
        public static final int hiad_emui_master_display_5 = 2131361924;
        public static final int hiad_emui_master_subtitle = 2131361925;
        public static final int hiad_emui_master_title_1 = 2131361926;
        public static final int hiad_emui_master_title_2 = 2131361927;
        public static final int hiad_extand_download_button_radius = 2131361928;
        public static final int hiad_linespacing_l = 2131361929;
        public static final int hiad_linespacing_m = 2131361930;
        public static final int hiad_linespacing_s = 2131361931;
        public static final int hiad_margin_l = 2131361932;
        public static final int hiad_margin_m = 2131361933;
        public static final int hiad_margin_s = 2131361934;
        public static final int hiad_margin_xl = 2131361935;
        public static final int hiad_margin_xs = 2131361936;
        public static final int hiad_native_video_play_btn_h = 2131361937;
        public static final int hiad_native_video_play_btn_w = 2131361938;
        public static final int hiad_non_wifi_alert_msg_text_margin_side = 2131361939;
        public static final int hiad_non_wifi_alert_msg_text_size = 2131361940;
        public static final int hiad_non_wifi_play_button_h = 2131361941;
        public static final int hiad_non_wifi_play_button_w = 2131361942;
        public static final int hiad_padding_l = 2131361943;
        public static final int hiad_padding_m = 2131361944;
        public static final int hiad_padding_s = 2131361945;
        public static final int hiad_padding_xl = 2131361946;
        public static final int hiad_padding_xs = 2131361947;
        public static final int hiad_page_margin_side = 2131361948;
        public static final int hiad_radius_l = 2131361949;
        public static final int hiad_radius_m = 2131361950;
        public static final int hiad_radius_s = 2131361951;
        public static final int hiad_reward_button_height = 2131361952;
        public static final int hiad_text_12_sp = 2131361953;
        public static final int hiad_text_13_sp = 2131361954;
        public static final int hiad_text_14_sp = 2131361955;
        public static final int hiad_text_15_sp = 2131361956;
        public static final int hiad_text_16_sp = 2131361957;
        public static final int hiad_text_18_sp = 2131361958;
        public static final int hiad_text_9_sp = 2131361959;
        public static final int hiad_video_buffering_w = 2131361960;
        public static final int hiad_video_play_time_marge_l = 2131361961;
        public static final int hiad_video_progressbar_h = 2131361962;
        public static final int hiad_video_sound_toggle_h = 2131361963;
        public static final int hiad_video_sound_toggle_w = 2131361964;
        public static final int hiad_video_time_margin_b = 2131361965;
        public static final int hiad_video_total_time_marge_r = 2131361966;
        public static final int hiad_wifi_preload_label_v_m = 2131361967;
    }

    public static final class drawable {
        public static final int hiad_bg_permission_circle = 2130837632;
        public static final int hiad_choices_adchoice = 2130837636;
        public static final int hiad_choices_whythisad_info = 2130837644;
        public static final int hiad_choices_whythisad_x = 2130837645;
    }

    public static final class id {
        public static final int hiad_id_video_texture_view = 2131624134;
        public static final int hiad_permissions_dialog_child_tv = 2131624114;
        public static final int hiad_permissions_dialog_content_lv = 2131624116;
        public static final int hiad_permissions_dialog_content_title_tv = 2131624115;
        public static final int hiad_permissions_dialog_parent_tv = 2131624117;
    }

    public static final class layout {
        public static final int hiad_permission_dialog_child_item = 2130968629;
        public static final int hiad_permission_dialog_cotent = 2130968630;
        public static final int hiad_permission_dialog_parent_item = 2130968631;
        public static final int hiad_view_video = 2130968638;
    }

    public static final class plurals {
        public static final int hiad_dismiss_dilaog = 2131296256;
        public static final int hiad_no_prompt_in_days = 2131296257;
        public static final int hiad_reward_countdown = 2131296258;
    }

    public static final class string {
        public static final int hiad_ad_label = 2131230764;
        public static final int hiad_ad_label_new = 2131230765;
        public static final int hiad_app_installed = 2131230766;
        public static final int hiad_app_open_notification = 2131230767;
        public static final int hiad_app_permission = 2131230768;
        public static final int hiad_choices_ad_closed = 2131230769;
        public static final int hiad_choices_ad_no_interest = 2131230770;
        public static final int hiad_choices_hide = 2131230771;
        public static final int hiad_choices_whythisad = 2131230772;
        public static final int hiad_consume_data_to_play_video = 2131230773;
        public static final int hiad_consume_data_to_play_video_no_data_size = 2131230774;
        public static final int hiad_continue_download = 2131230775;
        public static final int hiad_continue_download_new = 2131230776;
        public static final int hiad_continue_to_play = 2131230777;
        public static final int hiad_copy_link = 2131230778;
        public static final int hiad_data_size_prompt = 2131230779;
        public static final int hiad_default_app_name = 2131230780;
        public static final int hiad_default_skip_text = 2131230781;
        public static final int hiad_default_skip_text_time = 2131230782;
        public static final int hiad_detail = 2131230783;
        public static final int hiad_detail_download_now = 2131230784;
        public static final int hiad_dialog_accept = 2131230785;
        public static final int hiad_dialog_allow = 2131230786;
        public static final int hiad_dialog_cancel = 2131230787;
        public static final int hiad_dialog_close = 2131230788;
        public static final int hiad_dialog_continue = 2131230789;
        public static final int hiad_dialog_dismiss = 2131230790;
        public static final int hiad_dialog_install_desc = 2131230791;
        public static final int hiad_dialog_install_source = 2131230792;
        public static final int hiad_dialog_ok = 2131230793;
        public static final int hiad_dialog_open = 2131230794;
        public static final int hiad_dialog_reject = 2131230795;
        public static final int hiad_dialog_title = 2131230796;
        public static final int hiad_dialog_title_tip = 2131230797;
        public static final int hiad_download_app_via_mobile_data = 2131230798;
        public static final int hiad_download_download = 2131230799;
        public static final int hiad_download_download_with_size = 2131230800;
        public static final int hiad_download_failed_toast_content = 2131230801;
        public static final int hiad_download_file_corrupted = 2131230802;
        public static final int hiad_download_file_not_exist = 2131230803;
        public static final int hiad_download_install = 2131230804;
        public static final int hiad_download_installing = 2131230805;
        public static final int hiad_download_no_space = 2131230806;
        public static final int hiad_download_open = 2131230807;
        public static final int hiad_download_resume = 2131230808;
        public static final int hiad_download_retry_toast_content = 2131230809;
        public static final int hiad_download_use_mobile_network = 2131230810;
        public static final int hiad_download_use_mobile_network_zh = 2131230811;
        public static final int hiad_install_completed = 2131230812;
        public static final int hiad_landing_page_open_app = 2131230813;
        public static final int hiad_link_already_copied = 2131230814;
        public static final int hiad_mobile_download_prompt = 2131230815;
        public static final int hiad_network_error = 2131230816;
        public static final int hiad_network_no_available = 2131230817;
        public static final int hiad_no_more_remind = 2131230818;
        public static final int hiad_non_wifi_download_prompt = 2131230819;
        public static final int hiad_non_wifi_download_prompt_zh = 2131230820;
        public static final int hiad_open_in_browser = 2131230821;
        public static final int hiad_page_load_failed = 2131230822;
        public static final int hiad_permission_dialog_title = 2131230823;
        public static final int hiad_prepare_download = 2131230824;
        public static final int hiad_prepare_download_title = 2131230825;
        public static final int hiad_prepare_download_zh = 2131230826;
        public static final int hiad_privacy_policy = 2131230827;
        public static final int hiad_refresh = 2131230828;
        public static final int hiad_reminder_app_over_size = 2131230829;
        public static final int hiad_reward_close_dialog_close = 2131230830;
        public static final int hiad_reward_close_dialog_continue = 2131230831;
        public static final int hiad_reward_close_dialog_message = 2131230832;
        public static final int hiad_whether_download = 2131230833;
        public static final int hiad_wifi_loaded_already = 2131230834;
        public static final int hiad_wifi_loaded_already_zh = 2131230835;
    }

    public static final class style {
        public static final int HIAD_Permissions_child_text = 2131427547;
        public static final int HIAD_Permissions_parent_text = 2131427548;
        public static final int HIAD_Permissions_title_text = 2131427549;
    }

    public static final class styleable {
        public static final int[] PPSBannerView = new int[]{R.attr.hiad_bannerSize, R.attr.hiad_adId};
        public static final int PPSBannerView_hiad_adId = 1;
        public static final int PPSBannerView_hiad_bannerSize = 0;
        public static final int[] PPSRoundCornerLayout = new int[]{R.attr.hiad_roundCorner};
        public static final int PPSRoundCornerLayout_hiad_roundCorner = 0;
    }
}
