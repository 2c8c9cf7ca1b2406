package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968746;
        public static final int cardCornerRadius = 2130968747;
        public static final int cardElevation = 2130968748;
        public static final int cardMaxElevation = 2130968750;
        public static final int cardPreventCornerOverlap = 2130968751;
        public static final int cardUseCompatPadding = 2130968752;
        public static final int cardViewStyle = 2130968753;
        public static final int contentPadding = 2130968959;
        public static final int contentPaddingBottom = 2130968960;
        public static final int contentPaddingLeft = 2130968962;
        public static final int contentPaddingRight = 2130968963;
        public static final int contentPaddingTop = 2130968965;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099722;
        public static final int cardview_light_background = 2131099723;
        public static final int cardview_shadow_end_color = 2131099724;
        public static final int cardview_shadow_start_color = 2131099725;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131166034;
        public static final int cardview_default_elevation = 2131166035;
        public static final int cardview_default_radius = 2131166036;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2132017175;
        public static final int CardView = 2132017433;
        public static final int CardView_Dark = 2132017434;
        public static final int CardView_Light = 2132017435;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968959, 2130968960, 2130968962, 2130968963, 2130968965};

        private styleable() {
        }
    }
}
