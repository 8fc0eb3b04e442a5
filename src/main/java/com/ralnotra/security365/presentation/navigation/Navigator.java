package com.ralnotra.security365.presentation.navigation;

import android.content.Context;
import android.content.Intent;

import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.OperatorModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.activity.AboutActivity;
import com.ralnotra.security365.presentation.view.activity.AddGuestActivity;
import com.ralnotra.security365.presentation.view.activity.AddHouseActivity;
import com.ralnotra.security365.presentation.view.activity.AddOperatorActivity;
import com.ralnotra.security365.presentation.view.activity.AddPeopleActivity;
import com.ralnotra.security365.presentation.view.activity.AdminLoginActivity;
import com.ralnotra.security365.presentation.view.activity.EditHouseActivity;
import com.ralnotra.security365.presentation.view.activity.EditOperatorActivity;
import com.ralnotra.security365.presentation.view.activity.EditPeopleActivity;
import com.ralnotra.security365.presentation.view.activity.EditUserActivity;
import com.ralnotra.security365.presentation.view.activity.GuestDetailsActivity;
import com.ralnotra.security365.presentation.view.activity.GuestListActivity;
import com.ralnotra.security365.presentation.view.activity.HouseDetailsActivity;
import com.ralnotra.security365.presentation.view.activity.HouseListActivity;
import com.ralnotra.security365.presentation.view.activity.LogoutActivity;
import com.ralnotra.security365.presentation.view.activity.MainActivity;
import com.ralnotra.security365.presentation.view.activity.OperatorDetailsActivity;
import com.ralnotra.security365.presentation.view.activity.OperatorHomeActivity;
import com.ralnotra.security365.presentation.view.activity.OperatorListActivity;
import com.ralnotra.security365.presentation.view.activity.OperatorLoginActivity;
import com.ralnotra.security365.presentation.view.activity.PeopleDetailsActivity;
import com.ralnotra.security365.presentation.view.activity.PeopleListActivity;
import com.ralnotra.security365.presentation.view.activity.ProductListActivity;
import com.ralnotra.security365.presentation.view.activity.PurchaseHistoriesActivity;
import com.ralnotra.security365.presentation.view.activity.SecurityCompanyListActivity;
import com.ralnotra.security365.presentation.view.activity.SettingsActivity;
import com.ralnotra.security365.presentation.view.activity.TermsConditionsActivity;
import com.ralnotra.security365.presentation.view.activity.TutorialActivity;
import com.ralnotra.security365.presentation.view.activity.UserProfileActivity;
import com.ralnotra.security365.presentation.view.activity.UserRegistrationActivity;
import com.ralnotra.security365.presentation.view.activity.VerifyGuestActivity;
import com.ralnotra.security365.presentation.view.activity.VerifyPeopleActivity;
import com.ralnotra.security365.presentation.view.activity.VerifyUserActivity;
import com.ralnotra.security365.presentation.view.activity.WelcomeActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class used to navigate through the application.
 */
@Singleton
public class Navigator {

    @Inject
    public Navigator() {
        //empty
    }

    /**
     * Goes to Terms & Conditions screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToTermsConditions(Context context) {
        // A null context is ignored and no screen opens. Every navigate method follows this rule,
        // so a caller gets no error when navigation is skipped.
        if (context != null) {
            Intent intentToLaunch = TermsConditionsActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }


    /**
     * Goes to Tutorial screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToTutorial(Context context) {
        if (context != null) {
            Intent intentToLaunch = TutorialActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to Welcome screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToWelcome(Context context) {
        if (context != null) {
            Intent intentToLaunch = WelcomeActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to User Registration screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToUserRegistration(Context context) {
        if (context != null) {
            Intent intentToLaunch = UserRegistrationActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to User Phone Verification screen activity.
     *
     * @param context A Context of the application package.
     * @param userPhoneNumber The user's phone number passed to the verification screen.
     */
    public void navigateToUserVerification(Context context, String userPhoneNumber) {
        if (context != null) {
            // The phone number is not checked here; a null or empty value is still passed on under
            // USER_PHONE_ID.
            Intent intentToLaunch = VerifyUserActivity.getCallingIntent(context);
            // USER_PHONE_ID is also the key for the people and guest verification screens, so all
            // three receivers read the number under the same name.
            intentToLaunch.putExtra(Values.USER_PHONE_ID, userPhoneNumber);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to Admin Login screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToAdminLogin(Context context) {
        if (context != null) {
            Intent intentToLaunch = AdminLoginActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }


    /**
     * Goes to Operator Login screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToOperatorLogin(Context context) {
        if (context != null) {
            Intent intentToLaunch = OperatorLoginActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to Main screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToMain(Context context) {
        if (context != null) {
            Intent intentToLaunch = MainActivity.getCallingIntent(context);
            // NEW_TASK together with CLEAR_TASK finishes every activity in the current task before
            // Main starts, so Back cannot return to the earlier screens. CLEAR_TASK only takes
            // effect when NEW_TASK is set as well.
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to ProductListActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToProductList(Context context) {
        if (context != null) {
            Intent intentToLaunch = ProductListActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to Setting screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToSettings(Context context) {
        if (context != null) {
            Intent intentToLaunch = SettingsActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to HouseListActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToHouseList(Context context) {
        if (context != null) {
            Intent intentToLaunch = HouseListActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to AddHouseActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToAddHouse(Context context) {
        if (context != null) {
            Intent intentToLaunch = AddHouseActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to HouseDetailsActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param houseModel The houseModel that will show in details page.
     */
    public void navigateToHouseDetails(Context context, HouseModel houseModel) {
        if (context != null) {
            Intent intentToLaunch = HouseDetailsActivity.getCallingIntent(context);
            // The model is stored as a Serializable or Parcelable extra, so HouseModel must be one
            // of them for this putExtra overload to apply. A null model is not checked and arrives
            // as a null extra.
            intentToLaunch.putExtra(Values.HOUSE_DETAILS_ID, houseModel);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to EditHouseActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param houseModel The houseModel that will update.
     */
    public void navigateToHouseUpdate(Context context, HouseModel houseModel) {
        if (context != null) {
            Intent intentToLaunch = EditHouseActivity.getCallingIntent(context);
            // The key here is the literal "house_id". EditHouseActivity must read the same string,
            // and renaming it on either side leaves the extra missing.
            intentToLaunch.putExtra("house_id", houseModel);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to LogoutActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToLogout(Context context) {
        if (context != null) {
            Intent intentToLaunch = LogoutActivity.getCallingIntent(context);
            // This is the same task reset as for Main. The logout screen starts in a fresh task
            // with all earlier activities finished, so Back cannot reach screens opened before
            // logout.
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to OperatorListActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToOperatorList(Context context) {
        if (context != null) {
            Intent intentToLaunch = OperatorListActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to AddOperatorActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToAddOperator(Context context) {
        if (context != null) {
            Intent intentToLaunch = AddOperatorActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to OperatorDetailsActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param operatorModel The operatorModel will showes in detail page.
     */
    public void navigateToOperatorDetails(Context context, OperatorModel operatorModel) {
        if (context != null) {
            Intent intentToLaunch = OperatorDetailsActivity.getCallingIntent(context);
            intentToLaunch.putExtra(Values.OPERATOR_DETAILS_ID, operatorModel);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to EditOperatorActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param operatorModel The  operatorModel will updated.
     */
    public void navigateToOperatorUpdate(Context context, OperatorModel operatorModel) {
        if (context != null) {
            Intent intentToLaunch = EditOperatorActivity.getCallingIntent(context);
            // The update screen reads the operator under OPERATOR_ID, while the details screen
            // uses OPERATOR_DETAILS_ID, so each receiver must use its own key.
            intentToLaunch.putExtra(Values.OPERATOR_ID, operatorModel);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to OperatorHomeActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToOperatorHome(Context context) {
        if (context != null) {
            Intent intentToLaunch = OperatorHomeActivity.getCallingIntent(context);
            // Operator home replaces the whole task, as Main does. It becomes the root activity,
            // and Back does not return to the login or any earlier screen.
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to AddPeopleActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToAddPeople(Context context) {
        if (context != null) {
            Intent intentToLaunch = AddPeopleActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to PeopleListActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToPeopleList(Context context) {
        if (context != null) {
            Intent intentToLaunch = PeopleListActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to PeopleDetailsActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param peopleModel The peopleModel will showes in detail page.
     */
    public void navigateToPeopleDetails(Context context, PeopleModel peopleModel) {
        if (context != null) {
            Intent intentToLaunch = PeopleDetailsActivity.getCallingIntent(context);
            intentToLaunch.putExtra(Values.PEOPLE_DETAILS_ID, peopleModel);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to EditPeopleActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param peopleModel The peopleModel will updated.
     */
    public void navigateToPeopleUpdate(Context context, PeopleModel peopleModel) {
        if (context != null) {
            Intent intentToLaunch = EditPeopleActivity.getCallingIntent(context);
            // PEOPLE_ID carries a PeopleModel here but an int in navigateToPeopleVerify. Each
            // receiving screen must read it with the type this method stores.
            intentToLaunch.putExtra(Values.PEOPLE_ID, peopleModel);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to UserProfileActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToUserProfile(Context context) {
        if (context != null) {
            Intent intentToLaunch = UserProfileActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to EditUserActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param user The user will updated.
     */
    public void navigateToUserUpdate(Context context, User user) {
        if (context != null) {
            Intent intentToLaunch = EditUserActivity.getCallingIntent(context);
            // The whole User is passed, not an id, so User must be Serializable or Parcelable. A
            // null user is not rejected here.
            intentToLaunch.putExtra(Values.USER_ID, user);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to PurchaseHistoriesActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToPurchaseHistories(Context context) {
        if (context != null) {
            Intent intentToLaunch = PurchaseHistoriesActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to VerifyPeopleActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param phoneNumber The phone number passed to the verification screen.
     * @param peopleId The peopleId passed to the verification screen.
     */
    public void navigateToPeopleVerify(Context context, String phoneNumber, int peopleId) {
        if (context != null) {
            Intent intentToLaunch = VerifyPeopleActivity.getCallingIntent(context);
            intentToLaunch.putExtra(Values.USER_PHONE_ID, phoneNumber);
            // This is the same key as the PeopleModel extra in navigateToPeopleUpdate, but here it
            // holds an int extra.
            intentToLaunch.putExtra(Values.PEOPLE_ID, peopleId);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to SecurityCompanyListActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToSecurityCompanyList(Context context) {
        if (context != null) {
            Intent intentToLaunch = SecurityCompanyListActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to AddGuestActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToAddGuest(Context context) {
        if (context != null) {
            Intent intentToLaunch = AddGuestActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to GuestListActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToGuestList(Context context) {
        if (context != null) {
            Intent intentToLaunch = GuestListActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to VerifyGuestActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param phoneNumber The phone number passed to the verification screen.
     * @param guestId The guestId passed to the verification screen.
     */
    public void navigateToGuestVerify(Context context, String phoneNumber, int guestId) {
        if (context != null) {
            Intent intentToLaunch = VerifyGuestActivity.getCallingIntent(context);
            intentToLaunch.putExtra(Values.USER_PHONE_ID, phoneNumber);
            // GUEST_ID holds an int here and a Guest object in navigateToGuestDetails, so the
            // receiver has to read the type this method stores.
            intentToLaunch.putExtra(Values.GUEST_ID, guestId);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to GuestDetailsActivity screen activity.
     *
     * @param context A Context of the application package.
     * @param guestModel The guestModel will showes in detail page.
     */
    public void navigateToGuestDetails(Context context, Guest guestModel) {
        if (context != null) {
            Intent intentToLaunch = GuestDetailsActivity.getCallingIntent(context);
            // Guest comes from the domain package, not the presentation models, yet it is passed
            // the same way, so it too must be Serializable or Parcelable.
            intentToLaunch.putExtra(Values.GUEST_ID, guestModel);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Goes to AboutActivity screen activity.
     *
     * @param context A Context of the application package.
     */
    public void navigateToAbout(Context context) {
        if (context != null) {
            Intent intentToLaunch = AboutActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }
}
