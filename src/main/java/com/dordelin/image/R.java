package com.dordelin.image;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int bg_media_toolbar = 0x7f06003f;
        public static int blue_200 = 0x7f060040;
        public static int blue_500 = 0x7f060041;
        public static int blue_700 = 0x7f060042;
        public static int card_album = 0x7f06004f;
        public static int icon = 0x7f060098;
        public static int separator_settings = 0x7f06027e;
        public static int toolbarTranslucent = 0x7f060288;
        public static int txt = 0x7f06028b;
        public static int txt_title = 0x7f06028c;
        public static int white = 0x7f0602a6;
    }

    public static final class dimen {
        private dimen() {}

        public static int banner_height = 0x7f07007e;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_btn_play_video = 0x7f0800e3;
        public static int bg_btn_volume = 0x7f0800e4;
        public static int gradient_from_bottom = 0x7f080156;
        public static int ic_albums = 0x7f080157;
        public static int ic_arrow_up = 0x7f080159;
        public static int ic_brush = 0x7f08015a;
        public static int ic_check = 0x7f08015d;
        public static int ic_close = 0x7f08015f;
        public static int ic_crop = 0x7f080160;
        public static int ic_crop_rotate = 0x7f080161;
        public static int ic_delete = 0x7f080162;
        public static int ic_edit = 0x7f080163;
        public static int ic_emoji_emotions = 0x7f080164;
        public static int ic_fast_motion = 0x7f080165;
        public static int ic_favorites = 0x7f080166;
        public static int ic_flip = 0x7f080167;
        public static int ic_flip_vertical = 0x7f080169;
        public static int ic_for_you = 0x7f08016a;
        public static int ic_go_back = 0x7f08016b;
        public static int ic_home = 0x7f08016c;
        public static int ic_home_lock = 0x7f08016d;
        public static int ic_info = 0x7f08016e;
        public static int ic_launcher_background = 0x7f080170;
        public static int ic_library = 0x7f080171;
        public static int ic_lock = 0x7f080172;
        public static int ic_more = 0x7f080176;
        public static int ic_not_favorite = 0x7f08017b;
        public static int ic_pause = 0x7f08017c;
        public static int ic_play = 0x7f08017d;
        public static int ic_redo = 0x7f08017e;
        public static int ic_reverse = 0x7f080180;
        public static int ic_rotate = 0x7f080181;
        public static int ic_rubber = 0x7f080184;
        public static int ic_search = 0x7f080185;
        public static int ic_set_as_wallpaper = 0x7f080186;
        public static int ic_share = 0x7f080187;
        public static int ic_silent = 0x7f080188;
        public static int ic_slow_motion = 0x7f080189;
        public static int ic_sticker = 0x7f08018a;
        public static int ic_stop_motion = 0x7f08018b;
        public static int ic_stories = 0x7f08018c;
        public static int ic_text_fields = 0x7f08018d;
        public static int ic_trim = 0x7f08018e;
        public static int ic_trim_left = 0x7f08018f;
        public static int ic_trim_right = 0x7f080190;
        public static int ic_undo = 0x7f080191;
        public static int ic_volume_off = 0x7f080192;
        public static int ic_volume_on = 0x7f080193;
        public static int letstart = 0x7f080194;
        public static int nativee = 0x7f0801b1;
        public static int rounded = 0x7f0801c1;
        public static int shape_btn_set_wallpaper = 0x7f0801c3;
        public static int shape_check = 0x7f0801c4;
        public static int shape_circle = 0x7f0801c5;
        public static int shape_circular_transparent = 0x7f0801c6;
        public static int shape_duration = 0x7f0801c7;
        public static int shape_rectangle = 0x7f0801c8;
        public static int shape_swipe_menu = 0x7f0801c9;
        public static int splash = 0x7f0801ca;
        public static int sticker_0 = 0x7f0801cb;
        public static int sticker_1 = 0x7f0801cc;
        public static int sticker_10 = 0x7f0801cd;
        public static int sticker_11 = 0x7f0801ce;
        public static int sticker_12 = 0x7f0801cf;
        public static int sticker_13 = 0x7f0801d0;
        public static int sticker_14 = 0x7f0801d1;
        public static int sticker_15 = 0x7f0801d2;
        public static int sticker_16 = 0x7f0801d3;
        public static int sticker_17 = 0x7f0801d4;
        public static int sticker_18 = 0x7f0801d5;
        public static int sticker_19 = 0x7f0801d6;
        public static int sticker_2 = 0x7f0801d7;
        public static int sticker_20 = 0x7f0801d8;
        public static int sticker_21 = 0x7f0801d9;
        public static int sticker_22 = 0x7f0801da;
        public static int sticker_23 = 0x7f0801db;
        public static int sticker_24 = 0x7f0801dc;
        public static int sticker_25 = 0x7f0801dd;
        public static int sticker_26 = 0x7f0801de;
        public static int sticker_27 = 0x7f0801df;
        public static int sticker_28 = 0x7f0801e0;
        public static int sticker_29 = 0x7f0801e1;
        public static int sticker_3 = 0x7f0801e2;
        public static int sticker_30 = 0x7f0801e3;
        public static int sticker_31 = 0x7f0801e4;
        public static int sticker_32 = 0x7f0801e5;
        public static int sticker_33 = 0x7f0801e6;
        public static int sticker_4 = 0x7f0801e7;
        public static int sticker_5 = 0x7f0801e8;
        public static int sticker_6 = 0x7f0801e9;
        public static int sticker_7 = 0x7f0801ea;
        public static int sticker_8 = 0x7f0801eb;
        public static int sticker_9 = 0x7f0801ec;
        public static int story_top_gradient = 0x7f0801ed;
    }

    public static final class id {
        private id() {}

        public static int action_albumsFragment_to_albumInfoFragment = 0x7f0a0037;
        public static int adLayout = 0x7f0a004c;
        public static int adLayout1 = 0x7f0a004d;
        public static int ad_advertiser = 0x7f0a004e;
        public static int ad_app_icon = 0x7f0a004f;
        public static int ad_body = 0x7f0a0050;
        public static int ad_call_to_action = 0x7f0a0051;
        public static int ad_choices_container = 0x7f0a0052;
        public static int ad_headline = 0x7f0a0055;
        public static int ad_media = 0x7f0a0056;
        public static int ad_price = 0x7f0a0058;
        public static int ad_stars = 0x7f0a0059;
        public static int ad_store = 0x7f0a005a;
        public static int ad_unit = 0x7f0a005b;
        public static int albumInfoFragment = 0x7f0a008a;
        public static int albumsFragment = 0x7f0a008b;
        public static int animDoneWallpaper = 0x7f0a0093;
        public static int animFinish = 0x7f0a0094;
        public static int animLoading = 0x7f0a0095;
        public static int animSettingWallpaper = 0x7f0a0096;
        public static int appBar = 0x7f0a009b;
        public static int banner_container = 0x7f0a00b9;
        public static int bottomSheet = 0x7f0a00c4;
        public static int btn16_9 = 0x7f0a00d0;
        public static int btn1_1 = 0x7f0a00d1;
        public static int btn2_3 = 0x7f0a00d2;
        public static int btn4_5 = 0x7f0a00d3;
        public static int btn9_16 = 0x7f0a00d4;
        public static int btnAddText = 0x7f0a00d5;
        public static int btnBottomCenter = 0x7f0a00d6;
        public static int btnBottomLeft = 0x7f0a00d7;
        public static int btnBottomRight = 0x7f0a00d8;
        public static int btnBrush = 0x7f0a00d9;
        public static int btnCancel = 0x7f0a00da;
        public static int btnCenter = 0x7f0a00db;
        public static int btnCrop = 0x7f0a00dc;
        public static int btnDelete = 0x7f0a00dd;
        public static int btnDetails = 0x7f0a00de;
        public static int btnEdit = 0x7f0a00df;
        public static int btnEmoji = 0x7f0a00e0;
        public static int btnEraser = 0x7f0a00e1;
        public static int btnFastMotion = 0x7f0a00e2;
        public static int btnFavorite = 0x7f0a00e3;
        public static int btnFinish = 0x7f0a00e4;
        public static int btnFlipHorizontal = 0x7f0a00e5;
        public static int btnFlipVertical = 0x7f0a00e6;
        public static int btnHome = 0x7f0a00e7;
        public static int btnHomeLock = 0x7f0a00e8;
        public static int btnLock = 0x7f0a00e9;
        public static int btnMenu = 0x7f0a00ea;
        public static int btnNextStory = 0x7f0a00eb;
        public static int btnPlay = 0x7f0a00ec;
        public static int btnPlayVideo = 0x7f0a00ed;
        public static int btnPreviousStory = 0x7f0a00ee;
        public static int btnProcessCrop = 0x7f0a00ef;
        public static int btnProcessTrim = 0x7f0a00f0;
        public static int btnQuit = 0x7f0a00f1;
        public static int btnRedo = 0x7f0a00f2;
        public static int btnReset = 0x7f0a00f3;
        public static int btnReverse = 0x7f0a00f4;
        public static int btnRotate = 0x7f0a00f5;
        public static int btnSave = 0x7f0a00f6;
        public static int btnSetAsWallpaper = 0x7f0a00f7;
        public static int btnShare = 0x7f0a00f8;
        public static int btnSilent = 0x7f0a00f9;
        public static int btnSlowMotion = 0x7f0a00fa;
        public static int btnSticker = 0x7f0a00fb;
        public static int btnStopMotion = 0x7f0a00fc;
        public static int btnStories = 0x7f0a00fd;
        public static int btnText = 0x7f0a00fe;
        public static int btnTopCenter = 0x7f0a00ff;
        public static int btnTopLeft = 0x7f0a0100;
        public static int btnTopRight = 0x7f0a0101;
        public static int btnTrim = 0x7f0a0102;
        public static int btnUndo = 0x7f0a0103;
        public static int btnVolume = 0x7f0a0104;
        public static int btnVolumeControl = 0x7f0a0105;
        public static int card = 0x7f0a010c;
        public static int collapsingToolbar = 0x7f0a0125;
        public static int cropFrame = 0x7f0a0135;
        public static int exo_duration = 0x7f0a0174;
        public static int exo_position = 0x7f0a0187;
        public static int exo_progress = 0x7f0a0189;
        public static int favoritesFragment = 0x7f0a019c;
        public static int fl_adplaceholder = 0x7f0a01a7;
        public static int forYouFragment = 0x7f0a01aa;
        public static int icon = 0x7f0a01c5;
        public static int image = 0x7f0a01cc;
        public static int imgArrow = 0x7f0a01d4;
        public static int imgBrushPreview = 0x7f0a01d5;
        public static int imgColor = 0x7f0a01d6;
        public static int imgColorUsed = 0x7f0a01d7;
        public static int imgFilterUsed = 0x7f0a01d8;
        public static int imgSticker = 0x7f0a01db;
        public static int ivNative = 0x7f0a01e5;
        public static int ivStart = 0x7f0a01e6;
        public static int layout1 = 0x7f0a01ec;
        public static int layout2 = 0x7f0a01ed;
        public static int layout3 = 0x7f0a01ee;
        public static int layout4 = 0x7f0a01ef;
        public static int layoutBottom = 0x7f0a01f0;
        public static int layoutButtons = 0x7f0a01f1;
        public static int layoutButtonsTop = 0x7f0a01f2;
        public static int layoutControlsVideo = 0x7f0a01f3;
        public static int layoutCropVideo = 0x7f0a01f4;
        public static int layoutNoData = 0x7f0a01f5;
        public static int layoutPosition = 0x7f0a01f6;
        public static int layoutProcessing = 0x7f0a01f7;
        public static int layoutTop = 0x7f0a01f8;
        public static int layoutTrimVideo = 0x7f0a01f9;
        public static int libraryFragment = 0x7f0a0200;
        public static int ll = 0x7f0a0208;
        public static int main_nav_host_fragment = 0x7f0a020a;
        public static int main_navigation = 0x7f0a020b;
        public static int mediaPlayer = 0x7f0a0222;
        public static int native_ad_body = 0x7f0a024c;
        public static int native_ad_call_to_action = 0x7f0a024d;
        public static int native_ad_container = 0x7f0a024e;
        public static int native_ad_icon = 0x7f0a024f;
        public static int native_ad_media = 0x7f0a0250;
        public static int native_ad_social_context = 0x7f0a0251;
        public static int native_ad_sponsored_label = 0x7f0a0252;
        public static int native_ad_title = 0x7f0a0253;
        public static int nav_view = 0x7f0a025b;
        public static int parent = 0x7f0a0279;
        public static int photoEditorView = 0x7f0a0282;
        public static int play = 0x7f0a0284;
        public static int playerView = 0x7f0a0285;
        public static int progressBar = 0x7f0a0289;
        public static int range = 0x7f0a028d;
        public static int recyclerView = 0x7f0a0293;
        public static int recyclerViewChild = 0x7f0a0294;
        public static int recyclerViewColors = 0x7f0a0295;
        public static int recyclerViewFilters = 0x7f0a0296;
        public static int rlAMB = 0x7f0a02a5;
        public static int searchFragment = 0x7f0a02b4;
        public static int searchView = 0x7f0a02b5;
        public static int separatorDuration = 0x7f0a02c5;
        public static int sliderBrushSize = 0x7f0a02d2;
        public static int sliderFilter = 0x7f0a02d3;
        public static int sliderOpacity = 0x7f0a02d4;
        public static int storiesProgressView = 0x7f0a02f6;
        public static int storyOverlay = 0x7f0a02f7;
        public static int thumbnail = 0x7f0a0325;
        public static int timeline = 0x7f0a0327;
        public static int toggleAspectRatio = 0x7f0a032c;
        public static int toggleTextPosition = 0x7f0a032d;
        public static int toolbar = 0x7f0a032e;
        public static int tv1 = 0x7f0a033b;
        public static int txtDate = 0x7f0a033d;
        public static int txtDuration = 0x7f0a033e;
        public static int txtDurationTitle = 0x7f0a033f;
        public static int txtEmoji = 0x7f0a0340;
        public static int txtEndTime = 0x7f0a0341;
        public static int txtFilterName = 0x7f0a0342;
        public static int txtFolder = 0x7f0a0343;
        public static int txtMimeType = 0x7f0a0344;
        public static int txtName = 0x7f0a0345;
        public static int txtNoData = 0x7f0a0346;
        public static int txtNrItems = 0x7f0a0347;
        public static int txtPhoto = 0x7f0a0348;
        public static int txtResolution = 0x7f0a0349;
        public static int txtSize = 0x7f0a034a;
        public static int txtStartTime = 0x7f0a034b;
        public static int txtTitle = 0x7f0a034c;
        public static int txtTrimDuration = 0x7f0a034d;
        public static int txtVideo = 0x7f0a034e;
        public static int txtYearName = 0x7f0a034f;
        public static int unAd = 0x7f0a0353;
        public static int viewPager = 0x7f0a035b;
    }

    public static final class layout {
        private layout() {}

        public static int activity_details_media = 0x7f0d001c;
        public static int activity_dialog = 0x7f0d001d;
        public static int activity_gallery_pager = 0x7f0d001e;
        public static int activity_main = 0x7f0d001f;
        public static int activity_photo_edit = 0x7f0d0020;
        public static int activity_splash = 0x7f0d0021;
        public static int activity_stories = 0x7f0d0022;
        public static int activity_video_edit = 0x7f0d0023;
        public static int activity_video_player = 0x7f0d0024;
        public static int ad_unified = 0x7f0d0025;
        public static int bottom_sheet_menu = 0x7f0d0034;
        public static int bottom_sheet_set_wallpaper_image = 0x7f0d0035;
        public static int card_album = 0x7f0d0038;
        public static int card_color = 0x7f0d0039;
        public static int card_emoji = 0x7f0d003a;
        public static int card_filter = 0x7f0d003b;
        public static int card_for_you_parent = 0x7f0d003c;
        public static int card_gallery_pager = 0x7f0d003d;
        public static int card_photo = 0x7f0d003e;
        public static int card_sticker = 0x7f0d003f;
        public static int card_video = 0x7f0d0040;
        public static int dialog_brush = 0x7f0d0054;
        public static int dialog_emoji = 0x7f0d0056;
        public static int dialog_sticker = 0x7f0d0057;
        public static int dialog_text = 0x7f0d0058;
        public static int dialog_text_video = 0x7f0d0059;
        public static int fragment_for_you = 0x7f0d0067;
        public static int fragment_story = 0x7f0d0068;
        public static int layout_crop_video = 0x7f0d006b;
        public static int layout_filters = 0x7f0d006c;
        public static int layout_img_album_grid = 0x7f0d006d;
        public static int layout_library = 0x7f0d006e;
        public static int layout_no_data = 0x7f0d006f;
        public static int layout_processing = 0x7f0d0070;
        public static int layout_trim_video = 0x7f0d0071;
        public static int native_ad_layout1 = 0x7f0d00b3;
        public static int player_controller_layout = 0x7f0d00c3;
        public static int separator = 0x7f0d00d7;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0e0000;
        public static int for_you_menu = 0x7f0e0003;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;
    }

    public static final class navigation {
        private navigation() {}

        public static int main_navigation = 0x7f100000;
    }

    public static final class raw {
        private raw() {}

        public static int roboto_bold = 0x7f12002a;
    }

    public static final class string {
        private string() {}

        public static int add_text = 0x7f13001c;
        public static int albums = 0x7f130053;
        public static int app_name = 0x7f130055;
        public static int brush = 0x7f130064;
        public static int details = 0x7f130081;
        public static int done = 0x7f130082;
        public static int favorites = 0x7f1300c1;
        public static int filters = 0x7f1300c2;
        public static int for_you = 0x7f1300c3;
        public static int gcm_defaultSenderId = 0x7f1300c4;
        public static int google_api_key = 0x7f1300c5;
        public static int google_app_id = 0x7f1300c6;
        public static int google_crash_reporting_api_key = 0x7f1300c7;
        public static int google_storage_bucket = 0x7f1300c8;
        public static int home_and_lock_screens = 0x7f1300ca;
        public static int home_screen = 0x7f1300cb;
        public static int library = 0x7f1300d3;
        public static int lock_screen = 0x7f1300d4;
        public static int no_albums = 0x7f13012b;
        public static int no_favorites = 0x7f13012c;
        public static int no_library = 0x7f13012d;
        public static int no_results = 0x7f13012e;
        public static int no_search = 0x7f13012f;
        public static int opacity = 0x7f13013b;
        public static int play_video = 0x7f130142;
        public static int project_id = 0x7f130144;
        public static int save = 0x7f13014c;
        public static int search = 0x7f13014d;
        public static int search_query = 0x7f13014f;
        public static int set_as_wallpaper = 0x7f130150;
        public static int size = 0x7f130151;
        public static int stories = 0x7f130153;
        public static int thumbnail_transition = 0x7f130155;
        public static int unknown = 0x7f13015e;
    }

    public static final class style {
        private style() {}

        public static int AdAttribution = 0x7f140000;
        public static int TextSizeBottomNavigationView = 0x7f140241;
        public static int Theme_GalleryKotlin = 0x7f14025e;
        public static int Theme_Stories = 0x7f1402a9;
    }
}
