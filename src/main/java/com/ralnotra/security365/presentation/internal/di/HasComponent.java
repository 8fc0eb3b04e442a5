package com.ralnotra.security365.presentation.internal.di;

/**
 * Interface representing a contract for clients that contains a component for dependency injection.
 */
public interface HasComponent<C> {
    /**
     * Returns the component that callers inject themselves from; C is that component's type.
     */
    C getComponent();
}
