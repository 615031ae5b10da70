package com.android.geolo.library.taggroup;

public final class R {
	public static final class attr {
		public static final int atg_backgroundColor = 2130772186;
		public static final int atg_borderColor = 2130772184;
		public static final int atg_borderStrokeWidth = 2130772195;
		public static final int atg_checkedBackgroundColor = 2130772193;
		public static final int atg_checkedBorderColor = 2130772190;
		public static final int atg_checkedMarkerColor = 2130772192;
		public static final int atg_checkedTextColor = 2130772191;
		public static final int atg_dashBorderColor = 2130772187;
		public static final int atg_horizontalPadding = 2130772199;
		public static final int atg_horizontalSpacing = 2130772197;
		public static final int atg_inputHint = 2130772183;
		public static final int atg_inputHintColor = 2130772188;
		public static final int atg_inputTextColor = 2130772189;
		public static final int atg_modleStyle = 2130772182;
		public static final int atg_pressedBackgroundColor = 2130772194;
		public static final int atg_textColor = 2130772185;
		public static final int atg_textSize = 2130772196;
		public static final int atg_verticalPadding = 2130772200;
		public static final int atg_verticalSpacing = 2130772198;
		public static final int tagGroupStyle = 2130772300;
	}
	public static final class id {
		public static final int multi_select = 2131689547;
		public static final int normal = 2131689506;
		public static final int radio = 2131689548;
		public static final int append = 2131689546;
	}
	public static final class string {
		public static final int add_tag = 2131296312;
	}
	public static final class style {
		public static final int TagGroup = 2131427559;
		public static final int TagGroup_Beauty_Red = 2131427560;
		public static final int TagGroup_Beauty_Red_Inverse = 2131427561;
		public static final int TagGroup_Large = 2131427562;
		public static final int TagGroup_Small = 2131427563;
	}
	public static final class styleable {
		public static final int GeoloTagGroup_atg_modleStyle = 0;
		public static final int GeoloTagGroup_atg_inputHint = 1;
		public static final int GeoloTagGroup_atg_borderColor = 2;
		public static final int GeoloTagGroup_atg_textColor = 3;
		public static final int GeoloTagGroup_atg_backgroundColor = 4;
		public static final int GeoloTagGroup_atg_dashBorderColor = 5;
		public static final int GeoloTagGroup_atg_inputHintColor = 6;
		public static final int GeoloTagGroup_atg_inputTextColor = 7;
		public static final int GeoloTagGroup_atg_checkedBorderColor = 8;
		public static final int GeoloTagGroup_atg_checkedTextColor = 9;
		public static final int GeoloTagGroup_atg_checkedMarkerColor = 10;
		public static final int GeoloTagGroup_atg_checkedBackgroundColor = 11;
		public static final int GeoloTagGroup_atg_pressedBackgroundColor = 12;
		public static final int GeoloTagGroup_atg_borderStrokeWidth = 13;
		public static final int GeoloTagGroup_atg_textSize = 14;
		public static final int GeoloTagGroup_atg_horizontalSpacing = 15;
		public static final int GeoloTagGroup_atg_verticalSpacing = 16;
		public static final int GeoloTagGroup_atg_horizontalPadding = 17;
		public static final int GeoloTagGroup_atg_verticalPadding = 18;
		public static final int Themes_tagGroupStyle = 0;
		public static final int[] GeoloTagGroup = {
			2130772182, 2130772183,
			2130772184, 2130772185, 2130772186, 2130772187,
			2130772188, 2130772189, 2130772190, 2130772191,
			2130772192, 2130772193, 2130772194, 2130772195,
			2130772196, 2130772197, 2130772198, 2130772199,
			2130772200
		};
		public static final int[] Themes = {
			2130772300
		};
	}
}
