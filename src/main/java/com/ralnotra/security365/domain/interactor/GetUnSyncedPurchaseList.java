/*
 * Declares a use case whose result is a list of Purchase and which takes no parameters, since its
 * parameter type is Void. The constructor keeps a purchase repository. It passes the thread
 * executor and post-execution thread to the UseCase base constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.Purchase;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PurchaseRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} for un-synced {@link Purchase} lists.
 * It currently builds no observable.
 */
public class GetUnSyncedPurchaseList extends UseCase<List<Purchase>, Void> {

    private final PurchaseRepository mPurchaseRepository;

    /**
     * The repository comes first and the two executors after it, matching the parameter order of
     * the other repository-first use cases in this package.
     */
    @Inject
    GetUnSyncedPurchaseList(PurchaseRepository purchaseRepository,
                         ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mPurchaseRepository = purchaseRepository;
    }

    @Override
    Observable<List<Purchase>> buildUseCaseObservable(Void params) {
        return null;
    }
}
