package com.soltenix.niusqww;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int bg_card_scrim = 2131165306;
        public static int bg_glass_card = 2131165307;
        public static int bg_page = 2131165308;
        public static int com_soltenix_niusqww_huawei_icon = 2131165317;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int ic_tab_create = 2131165343;
        public static int ic_tab_gallery = 2131165344;
        public static int ic_tab_home = 2131165345;
        public static int ic_tab_mine = 2131165346;
        public static int img_create_banner = 2131165347;
        public static int img_gallery_banner = 2131165348;
        public static int img_home_banner = 2131165349;
        public static int img_mine_banner = 2131165350;
        public static int img_tpl_cat = 2131165351;
        public static int img_tpl_city = 2131165352;
        public static int img_tpl_dino = 2131165353;
        public static int img_tpl_flowers = 2131165354;
        public static int img_tpl_lighthouse = 2131165355;
        public static int img_tpl_mecha = 2131165356;
        public static int img_tpl_seagull = 2131165357;
        public static int img_tpl_starship = 2131165358;

        private drawable() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int nav_item_tint = 2131034862;
        public static int primary = 2131034865;
        public static int secondary = 2131034876;
        public static int white = 2131034889;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099792;

        private dimen() {
        }
    }

    public static final class id {
        public static int base_preview = 2131230811;
        public static int bottom_nav = 2131230819;
        public static int btn_about = 2131230824;
        public static int btn_apply_collected = 2131230825;
        public static int btn_apply_layer = 2131230826;
        public static int btn_batch_delete = 2131230827;
        public static int btn_batch_favorite = 2131230828;
        public static int btn_brush = 2131230829;
        public static int btn_claim = 2131230830;
        public static int btn_clear = 2131230831;
        public static int btn_clear_draft = 2131230832;
        public static int btn_collect_palette = 2131230833;
        public static int btn_copy_draft = 2131230834;
        public static int btn_delete = 2131230835;
        public static int btn_duplicate = 2131230836;
        public static int btn_editor = 2131230837;
        public static int btn_eraser = 2131230838;
        public static int btn_feedback = 2131230839;
        public static int btn_fill = 2131230840;
        public static int btn_go_create = 2131230841;
        public static int btn_go_gallery = 2131230842;
        public static int btn_go_palette = 2131230843;
        public static int btn_import_template = 2131230844;
        public static int btn_layers = 2131230845;
        public static int btn_lock = 2131230846;
        public static int btn_merge = 2131230847;
        public static int btn_next = 2131230848;
        public static int btn_open_clean_editor = 2131230849;
        public static int btn_open_editor = 2131230850;
        public static int btn_palette = 2131230851;
        public static int btn_picker = 2131230852;
        public static int btn_privacy = 2131230853;
        public static int btn_random_color = 2131230854;
        public static int btn_re_edit = 2131230855;
        public static int btn_recommend_1 = 2131230856;
        public static int btn_recommend_2 = 2131230857;
        public static int btn_recommend_3 = 2131230858;
        public static int btn_rename = 2131230859;
        public static int btn_rename_draft = 2131230860;
        public static int btn_reset = 2131230861;
        public static int btn_save = 2131230862;
        public static int btn_save_meta = 2131230863;
        public static int btn_skip = 2131230864;
        public static int btn_sync = 2131230865;
        public static int btn_undo = 2131230866;
        public static int btn_use_last_color = 2131230867;
        public static int btn_works = 2131230868;
        public static int cb_task_1 = 2131230874;
        public static int cb_task_2 = 2131230875;
        public static int cb_task_3 = 2131230876;
        public static int chip1 = 2131230887;
        public static int chip2 = 2131230888;
        public static int chip3 = 2131230889;
        public static int chip4 = 2131230890;
        public static int chip5 = 2131230891;
        public static int chip6 = 2131230892;
        public static int chip7 = 2131230893;
        public static int chip_blue = 2131230894;
        public static int chip_green = 2131230895;
        public static int chip_group_mode = 2131230896;
        public static int chip_mode_balance = 2131230897;
        public static int chip_mode_soft = 2131230898;
        public static int chip_mode_vivid = 2131230899;
        public static int chip_purple = 2131230900;
        public static int chip_red = 2131230901;
        public static int chip_yellow = 2131230902;
        public static int color_list = 2131230911;
        public static int color_preview = 2131230912;
        public static int color_subtitle = 2131230913;
        public static int color_title = 2131230914;
        public static int cover = 2131230926;
        public static int et_color_search = 2131230975;
        public static int et_search = 2131230976;
        public static int et_search_work = 2131230977;
        public static int et_tag = 2131230978;
        public static int et_title = 2131230979;
        public static int fragment_container = 2131230997;
        public static int gallery_list = 2131231001;
        public static int iv_cover = 2131231032;
        public static int iv_template = 2131231033;
        public static int menu_create = 2131231074;
        public static int menu_gallery = 2131231075;
        public static int menu_home = 2131231076;
        public static int menu_mine = 2131231077;
        public static int pixel_canvas = 2131231164;
        public static int preview_a = 2131231168;
        public static int preview_b = 2131231169;
        public static int preview_c = 2131231170;
        public static int preview_d = 2131231171;
        public static int rv_hot_templates = 2131231186;
        public static int rv_recent_templates = 2131231187;
        public static int rv_recent_viewed_templates = 2131231188;
        public static int rv_works = 2131231189;
        public static int seek_brush = 2131231210;
        public static int seek_zoom = 2131231211;
        public static int slider_bottom_alpha = 2131231225;
        public static int slider_difficulty = 2131231226;
        public static int slider_top_alpha = 2131231227;
        public static int sw_bottom_lock = 2131231258;
        public static int sw_top_lock = 2131231259;
        public static int sw_top_order = 2131231260;
        public static int switch_gesture_zoom = 2131231261;
        public static int switch_layer = 2131231262;
        public static int title = 2131231294;
        public static int tv_about = 2131231312;
        public static int tv_agreement = 2131231313;
        public static int tv_bottom_alpha = 2131231314;
        public static int tv_bottom_lock_tip = 2131231315;
        public static int tv_canvas_status = 2131231316;
        public static int tv_collected = 2131231317;
        public static int tv_color_count = 2131231318;
        public static int tv_count = 2131231319;
        public static int tv_current_color = 2131231320;
        public static int tv_desc = 2131231321;
        public static int tv_difficulty = 2131231322;
        public static int tv_draft_meta = 2131231323;
        public static int tv_draft_preview = 2131231324;
        public static int tv_draft_size = 2131231325;
        public static int tv_draft_state = 2131231326;
        public static int tv_empty = 2131231327;
        public static int tv_formula = 2131231328;
        public static int tv_gallery_count = 2131231329;
        public static int tv_gesture_switch_tip = 2131231330;
        public static int tv_indicator = 2131231331;
        public static int tv_info = 2131231332;
        public static int tv_layer_switch_tip = 2131231333;
        public static int tv_meta = 2131231334;
        public static int tv_mine_stats = 2131231335;
        public static int tv_name = 2131231336;
        public static int tv_order_tip = 2131231337;
        public static int tv_policy = 2131231338;
        public static int tv_progress = 2131231339;
        public static int tv_recommend_1 = 2131231340;
        public static int tv_recommend_2 = 2131231341;
        public static int tv_recommend_3 = 2131231342;
        public static int tv_recommend_title = 2131231343;
        public static int tv_stats = 2131231344;
        public static int tv_streak = 2131231345;
        public static int tv_template_desc = 2131231346;
        public static int tv_template_name = 2131231347;
        public static int tv_title = 2131231348;
        public static int tv_tool = 2131231349;
        public static int tv_top_alpha = 2131231350;
        public static int tv_top_lock_tip = 2131231351;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131427356;
        public static int activity_color_cards = 2131427357;
        public static int activity_creation_tasks = 2131427358;
        public static int activity_draft_center = 2131427359;
        public static int activity_editor = 2131427360;
        public static int activity_layer_manager = 2131427361;
        public static int activity_main = 2131427362;
        public static int activity_onboarding = 2131427363;
        public static int activity_palette_lab = 2131427364;
        public static int activity_pixel_gallery = 2131427365;
        public static int activity_privacy_policy = 2131427366;
        public static int activity_template_detail = 2131427367;
        public static int activity_user_agreement = 2131427368;
        public static int activity_work_detail = 2131427369;
        public static int activity_works = 2131427370;
        public static int fragment_create = 2131427387;
        public static int fragment_gallery = 2131427388;
        public static int fragment_home = 2131427389;
        public static int fragment_mine = 2131427390;
        public static int item_color_card = 2131427393;
        public static int item_recent_template = 2131427394;
        public static int item_simple_card = 2131427395;
        public static int item_work_record = 2131427396;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_bottom_nav = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static int AppAlertDialogTheme = 2131820555;
        public static int AppDialogShape = 2131820556;
        public static int Base_Theme_Comdoudousniusqww = 2131820635;
        public static int Theme_Comdoudousniusqww = 2131821092;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
