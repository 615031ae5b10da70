package com.normero.lib.account;

public final class R {
	public static final class xml {
		public static final int account_preferences = 2131165185;
		public static final int authenticator = 2131165186;
    }

	public static final class string {
		public static final int app_name = 2131296313;
		public static final int lib_login_account_type = 2131296325;
		public static final int lib_login_app_name = 2131296326;
		public static final int lib_login_fail = 2131296327;
		public static final int lib_login_password_into_tip_str = 2131296328;
		public static final int lib_login_password_no_null = 2131296329;
		public static final int lib_login_phone_error = 2131296330;
		public static final int lib_login_success = 2131296331;
		public static final int lib_login_username_no_null = 2131296332;
    }

	public static final class drawable {
		public static final int logo = 2130837695;
    }
}
