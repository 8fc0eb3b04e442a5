/*
 * Updates a guest through one of two repositories. The Params flag picks the operator-side
 * repository or the regular guest repository, and both receive the same auth token, locale and
 * guest. Before the call, the new guest data takes its id from the guest being replaced, so the
 * repository knows which record to change.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.response.GuestResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateGuestUseCase extends UseCase<GuestResponse, UpdateGuestUseCase.Params> {

    /**
     * Used when params.isOperator is false.
     */
    private final GuestRepository mGuestRepository;
    /**
     * Used when params.isOperator is true.
     */
    private final OperatorGuestRepository mOperatorGuestRepository;

    @Inject
    UpdateGuestUseCase(GuestRepository guestRepository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread, OperatorGuestRepository operatorGuestRepository) {
        super(threadExecutor, postExecutionThread);
        mGuestRepository = guestRepository;
        mOperatorGuestRepository = operatorGuestRepository;
    }

    @Override
    Observable<GuestResponse> buildUseCaseObservable(Params params) {
        // Only params itself is checked. A null guest or guestToUpdate throws a
        // NullPointerException on the next lines instead.
        Preconditions.checkNotNull(params);
        // This is the caller's own Guest object, not a copy. Setting its id changes the object the
        // caller holds, and any later run with the same Params sees the changed id.
        Guest guest = params.guest;
        // Copies only the id; every other field comes from params.guest as given. For example, a
        // guest with id 0 and guestToUpdate with id 7 leaves guest with id 7.
        guest.setId(params.guestToUpdate.getId());

        // If isOperator is true, the call goes to the operator guest repository; otherwise it goes
        // to the guest repository.
        return params.isOperator ? mOperatorGuestRepository.update(params.authToken, params.locale, guest)
                : mGuestRepository.update(params.authToken, params.locale, guest);
    }

    public static final class Params {

        private final String authToken;
        private final String locale;
        private final Guest guest;
        private final Guest guestToUpdate;
        private final boolean isOperator;

        public Params(String authToken, String locale, Guest guest, Guest guestToUpdate, boolean isOperator) {
            this.authToken = authToken;
            this.locale = locale;
            this.guest = guest;
            this.guestToUpdate = guestToUpdate;
            this.isOperator = isOperator;
        }

        /**
         * The factory method takes isOperator third, while the constructor takes it last. Callers
         * that switch between the two must reorder the arguments.
         */
        public static Params forGuest(String authToken, String locale, boolean isOperator, Guest guest, Guest guestToUpdate) {
            return new Params(authToken, locale, guest, guestToUpdate, isOperator);
        }
    }
}
