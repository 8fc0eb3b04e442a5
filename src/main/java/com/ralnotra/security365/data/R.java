package com.ralnotra.security365.data;

public final class R {
    public static final class string {
        public static final int app_name = 2131165244;
    }
}
