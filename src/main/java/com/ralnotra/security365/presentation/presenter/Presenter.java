/*
 * Lifecycle hooks; shown presenters leave resume and pause empty.
 */
package com.ralnotra.security365.presentation.presenter;

public interface Presenter {

    void resume();
    void pause();
    void destroy();
}
