/*
 * Registers a new user. Params gathers the locale, name, phone number, password with its
 * confirmation, and one security question id with its answer. buildUseCaseObservable assembles a
 * User holding a single-entry security-answer list and passes it, with the locale, to the user
 * repository's insert. The repository's BaseResponse stream is returned unchanged.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.SecurityQuestionAns;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewUserUseCase extends UseCase<BaseResponse, NewUserUseCase.Params> {

    private final UserRepository mAdminUserRepository;

    @Inject
    NewUserUseCase(UserRepository userRepository,
                   ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor,postExecutionThread);
        this.mAdminUserRepository=userRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // A null Params throws before any User is built.
        Preconditions.checkNotNull(params);
        User user=new User();
        user.setName(params.name);
        user.setPhoneNumber(params.phoneNumber);
        user.setPassword(params.password);
        user.setConfirmPassword(params.confirmPassword);
        // The list holds exactly one answer per call. For example, securityQuestionId 3 with
        // answer "blue" gives a list of size 1 containing id 3 and "blue".
        List<SecurityQuestionAns> secList=new ArrayList<>();
        SecurityQuestionAns securityQuestionAns=new SecurityQuestionAns();
        securityQuestionAns.setSecurityQuestionId(params.securityQuestionId);
        securityQuestionAns.setAnswer(params.securityQuestionAns);
        secList.add(securityQuestionAns);
        user.setSecurityQuestionAnsList(secList);
        // Insert receives the locale separately from the User, matching the locale-first style of
        // the other repository calls here.
        return this.mAdminUserRepository.insert(params.locale,user);
    }

    public static final class Params {
        private final String locale;
        private final String name;
        private final String phoneNumber;
        private final String password;
        private final String confirmPassword;
        private final String securityQuestionAns;
        private final int securityQuestionId;



        /**
         * This constructor is private, so forAdminUser is the only way to build Params. The phone
         * parameter is named number here but stored as phoneNumber, and the question id comes
         * before its answer.
         */
        private Params(String locale,String name, String number, String password,
                String confirmPassword,int securityQuestionId,String securityQuestionAns) {
            this.locale=locale;
            this.name=name;
            this.phoneNumber=number;
            this.password=password;
            this.confirmPassword=confirmPassword;
            this.securityQuestionId=securityQuestionId;
            this.securityQuestionAns=securityQuestionAns;
        }
        public static Params forAdminUser(String locale,String name,String number,String password,
                                          String confirmPassword,int securityQuestionId,
                                          String securityQuestionAns) {
            return new Params(locale,name, number,password,confirmPassword,
                    securityQuestionId,securityQuestionAns);
        }
    }
}
