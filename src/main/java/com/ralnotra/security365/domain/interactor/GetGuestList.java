/*
 * Fetches one page of guests filtered by house, name, phone and date and time ranges, emitting a
 * GuestListResponse. Params normalise the filters at construction, turning unset ones into null.
 * The isOperator flag then decides at build time whether the operator guest repository or the
 * plain guest repository serves the request. Both repositories get the same ten arguments in the
 * same order.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.response.GuestListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetGuestList extends UseCase<GuestListResponse, GetGuestList.Params> {


    private final GuestRepository mGuestRepository;
    /**
     * Used instead of mGuestRepository whenever Params.isOperator is true.
     */
    private final OperatorGuestRepository mOperatorGuestRepository;

    @Inject
    GetGuestList(ThreadExecutor threadExecutor,
                 PostExecutionThread postExecutionThread,
                 GuestRepository guestRepository, OperatorGuestRepository operatorGuestRepository) {
        super(threadExecutor,postExecutionThread);
        this.mGuestRepository = guestRepository;
        this.mOperatorGuestRepository = operatorGuestRepository;
    }


    @Override
    Observable<GuestListResponse> buildUseCaseObservable(Params params) {
        // No null check is made on params, so a null value throws a NullPointerException when
        // isOperator is read. The two branches differ only in the repository called; any change to
        // the argument list must be made in both.
        return params.isOperator ? mOperatorGuestRepository.guests(params.authToken, params.locale,
                params.page,
                params.houseId,
                params.name,
                params.phoneNumber,
                params.dateFrom,
                params.dateTo,
                params.timeFrom,
                params.timeTo
        ) : mGuestRepository.guests(params.authToken, params.locale,
                params.page,
                params.houseId,
                params.name,
                params.phoneNumber,
                params.dateFrom,
                params.dateTo,
                params.timeFrom,
                params.timeTo
        );
    }

    public static final class Params {

        /**
         * Selects the repository; it is not itself sent to either one.
         */
        private final boolean isOperator;
        private final String authToken;
        private final String locale;
        private final String houseId;
        private final int page;
        private final String name;
        private final String phoneNumber;
        private final String dateFrom;
        private final String dateTo;
        private final String timeFrom;
        private final String timeTo;

        /**
         * The order here is houseId then page, the reverse of forGuests.
         */
        public Params(boolean isOperator, String authToken, String locale, int houseId, int page, String name, String phoneNumber, String dateFrom, String dateTo, String timeFrom, String timeTo) {

            this.isOperator = isOperator;
            this.authToken = authToken;
            this.locale = locale;
            // Unset filters are passed on as null
            this.houseId = houseId > 0 ? "" + houseId : null;
            // Stored unchanged; no range check is made here.
            this.page = page;
            // Each text filter follows the same rule: null or "" becomes null, and anything else,
            // including whitespace, is kept, so "Ann" stays "Ann".
            this.name = name == null || name.isEmpty() ? null : name;
            this.phoneNumber = phoneNumber == null || phoneNumber.isEmpty() ? null : phoneNumber;
            this.dateFrom = dateFrom == null || dateFrom.isEmpty() ? null : dateFrom;
            this.dateTo = dateTo == null || dateTo.isEmpty() ? null : dateTo;
            this.timeFrom = timeFrom == null || timeFrom.isEmpty() ? null : timeFrom;
            this.timeTo = timeTo == null || timeTo.isEmpty() ? null : timeTo;

        }

        public static Params forGuests(boolean isOperator, String authToken,
                                       String locale,
                                       int page,
                                       int houseId,
                                       String name,
                                       String phoneNumber,
                                       String dateFrom,
                                       String dateTo,
                                       String timeFrom,
                                       String timeTo) {

            // Swaps page and houseId into the constructor's order: forGuests(false, t, l, 2, 7,
            // ...) gives page 2 and houseId "7".
            return new Params(isOperator, authToken, locale, houseId, page, name, phoneNumber, dateFrom, dateTo, timeFrom, timeTo);
        }
    }

}
