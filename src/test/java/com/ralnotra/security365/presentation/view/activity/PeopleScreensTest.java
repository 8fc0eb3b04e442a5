/*
 * Drives the people screens in Robolectric, starting from a fresh admin login. It covers adding a
 * person with pictures picked from the gallery and uploaded to sS3, verifying with the code the
 * backend issued, filtering the list by house, and showing, editing and deleting a person. The
 * second test seeds people directly through the people repository, with media URLs that point into
 * the sS3 bucket, and checks that edits keep each person's own pictures. Before each test, the
 * static single instances of the three people fragments are cleared, and finished screens are
 * destroyed with close so the next screen can add those fragments. Throughout, list and details
 * controllers are paused before the activity they started is taken.
 */
package com.ralnotra.security365.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnotra.security365.R;
import com.ralnotra.security365.Screens;
import com.ralnotra.security365.TestBackend;
import com.ralnotra.security365.data.repository.DataLayer;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.presentation.model.MediaModel;
import com.ralnotra.security365.presentation.utils.SecurePreferences;
import com.ralnotra.security365.presentation.utils.Values;
import com.ralnotra.security365.presentation.view.fragment.AddPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.EditPeopleFragment;
import com.ralnotra.security365.presentation.view.fragment.PeopleDetailsFragment;
import com.ralnotra.security365.presentation.view.s3transferutility.Constants;
import com.ralnotra.security365.presentation.view.s3transferutility.S3TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import s3.S3StandIn;

/**
 * The people of the houses through their screens from the app's start: adding with pictures
 * (uploaded to the S3 stand-in), verifying by code, the list by house, details, editing and
 * deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleScreensTest {

    /**
     * Objects are looked up in this store by the part of a photo URL after its last slash.
     */
    private static final S3StandIn sS3 = S3TestSupport.S3;

    /**
     * A new app process has none of the people screens' one-instance fragments yet; Robolectric
     * keeps them from the tests before, maybe still held by a screen those left open.
     */
    @Before
    public void newProcess() {
        // Each fragment class's static sInstance is set to null through reflection; otherwise a
        // fragment left from an earlier test would be reused.
        for (Class<?> form : new Class<?>[]{AddPeopleFragment.class, EditPeopleFragment.class, PeopleDetailsFragment.class}) {
            ReflectionHelpers.setStaticField(form, "sInstance", null);
        }
    }

    @Test
    public void peopleAreAddedVerifiedListedByHouseShownEditedAndDeleted() throws Exception {
        Screens.loginNewAdmin();
        newHouse("Rose Villa");
        newHouse("Palm Court");
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_my_people);
        ActivityController<PeopleListActivity> list = Screens.open(main);
        // The empty layout shows that the first load finished with no people.
        TestBackend.idleUntil(() -> list.get().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);

        // The first person, in the first house, with both pictures; the profile picture is required
        Screens.click(list.get(), R.id.layout_add);
        // The list is paused before the add screen it started is taken.
        list.pause();
        ActivityController<AddPeopleActivity> add = Screens.open(list.get());
        // House 1 is Rose Villa; two houses give the spinner three entries.
        fill(add.get(), "Rahim Uddin", "8801711111111", 1);
        // Going on without a profile picture raises the validation dialog, whose message is built
        // from the image-not-found string and the profile label.
        Screens.click(add.get(), R.id.button_next);
        assertEquals(add.get().getString(R.string.validations_image_not_found, add.get().getString(R.string.profile)),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With the profile picture picked, Next moves on to the page that holds the identity card
        // button.
        pickPicture(add.get(), R.id.button_upload_picture);
        Screens.click(add.get(), R.id.button_next);
        pickPicture(add.get(), R.id.button_upload_nid);
        // The app is ended in the background on the verification screen, then started again on it
        ActivityController<VerifyPeopleActivity> verify = Screens.restart(save(add).get());

        // Verification with the code sent to the person's phone; a wrong code is refused
        assertEquals("8801711111111", verify.get().getIntent().getStringExtra(Values.USER_PHONE_ID));
        // "0000" is sent as a wrong code.
        Screens.type(verify.get(), R.id.pin_view, "0000");
        Screens.click(verify.get(), R.id.button_verify);
        // The wait matches this exact message because the image validation dialog is still the
        // latest alert dialog until the refusal arrives.
        TestBackend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Invalid verification code".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The backend's code is looked up by the PEOPLE_ID extra of the verification screen; the
        // default is 0 if the extra is absent.
        Screens.type(verify.get(), R.id.pin_view,
                TestBackend.BACKEND.personCode(verify.get().getIntent().getIntExtra(Values.PEOPLE_ID, 0)));
        Screens.click(verify.get(), R.id.button_verify);
        // The verification screen finishes only on a correct code.
        TestBackend.idleUntil(verify.get()::isFinishing);
        assertEquals("Person verified successfully", ShadowToast.getTextOfLatestToast());

        // The second, in the other house, with a profile picture only; verification skipped
        list.resume();
        // After the list resumes and reloads, it holds the first person.
        RecyclerView people = (RecyclerView) list.get().findViewById(R.id.recycle_view_people);
        TestBackend.idleUntil(() -> people.getAdapter().getItemCount() == 1);
        // The header button opens the same add form as the empty layout.
        Screens.click(list.get(), R.id.button_add_people);
        list.pause();
        add = Screens.open(list.get());
        // House 2 puts Karim in Palm Court.
        fill(add.get(), "Karim Ali", "8801722222222", 2);
        pickPicture(add.get(), R.id.button_upload_picture);
        // No identity card is picked, so save follows directly after the profile picture.
        Screens.click(add.get(), R.id.button_next);
        verify = save(add);
        // Skipping finishes the verification screen at once, so the assert needs no wait.
        Screens.click(verify.get(), R.id.button_skip);
        assertTrue(verify.get().isFinishing());

        // All people, then those of the second house
        list.resume();
        // Both people are listed before the filter is applied; settle then runs any pending work
        // first.
        TestBackend.idleUntil(() -> people.getAdapter().getItemCount() == 2);
        TestBackend.settle();
        // As a tap on the spinner's item does (Robolectric's setSelection(int) reports it twice)
        ((Spinner) list.get().findViewById(R.id.spinner_house)).setSelection(2, false);
        // The filter leaves only Karim, the person in Palm Court.
        TestBackend.idleUntil(() -> people.getAdapter().getItemCount() == 1);
        assertEquals("Karim Ali", text(Screens.row(people, 0), R.id.text_view_person_name));

        // Details: not verified yet, and no identity card picture (the first person's stays his)
        ActivityController<PeopleDetailsActivity> details = openPerson(list, people, 0);
        // The details screen shows the house label and the house name as one string.
        assertEquals("House name: Palm Court", text(details.get(), R.id.text_view_house_name));
        // The date was set as 1990, month 2, day 15; DatePicker months count from zero, so it
        // shows as March, 15-03-1990.
        assertEquals("Date of birth: 15-03-1990", text(details.get(), R.id.text_view_dob));
        // The verify action stays visible because Karim skipped verification.
        assertEquals(View.VISIBLE, details.get().findViewById(R.id.relative_layout_verify).getVisibility());
        // A click listener is only on an image that has a picture, so the identity card image has
        // none.
        assertTrue(details.get().findViewById(R.id.image_view_profile).hasOnClickListeners());
        assertFalse(details.get().findViewById(R.id.image_view_nid).hasOnClickListeners());
        // The person the details screen shows is held in its static sPeopleModel; media returns
        // the profile picture's URL.
        String profileUrl = media(PeopleDetailsActivity.sPeopleModel.getMediaModels(), "profile_image");
        // The object key is the URL's last path part; a non-null object shows the upload reached
        // the bucket.
        assertNotNull(sS3.getObject(Constants.BUCKET_NAME, profileUrl.substring(profileUrl.lastIndexOf('/') + 1)));

        // The edit form holds the person as saved; a changed floor is shown on the details
        details.pause();
        // The details were paused just before; openEdit itself does not pause them.
        ActivityController<EditPeopleActivity> edit = openEdit(details);
        // The addresses typed by fill come back from the saved person.
        assertEquals("Road 9, Dhaka", text(edit.get(), R.id.edit_text_present_address));
        assertEquals("Village 3, Khulna", text(edit.get(), R.id.edit_text_permanent_address));
        // The floor changes from "2A" to "7C".
        Screens.type(edit.get(), R.id.edit_text_floor_number, "7C");
        // Next moves to the second page, where the add button saves the edit.
        Screens.click(edit.get(), R.id.button_next);
        Screens.click(edit.get(), R.id.button_add);
        TestBackend.idleUntil(edit.get()::isFinishing);
        assertEquals("Person updated successfully", ShadowToast.getTextOfLatestToast());
        // close destroys the edit screen so its single fragment instance is released.
        close(edit);
        details.resume();
        assertEquals("Floor number: 7C", text(details.get(), R.id.text_view_floor_no));
        // No new picture was picked, so the profile URL is unchanged.
        assertEquals(profileUrl, media(PeopleDetailsActivity.sPeopleModel.getMediaModels(), "profile_image"));

        // Delete after the confirmation: the second house has nobody left
        Screens.click(details.get(), R.id.relative_layout_delete);
        // Nothing is deleted until the positive button in the confirmation dialog's own layout is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        TestBackend.idleUntil(details.get()::isFinishing);
        assertEquals("Person deleted successfully", ShadowToast.getTextOfLatestToast());
        // The deleted person's details screen is destroyed before the list comes back.
        close(details);
        list.resume();
        // The list still filters on Palm Court, so the empty layout shows once Karim is gone.
        TestBackend.idleUntil(() -> list.get().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachPersonKeepsOwnPicturesThroughDetailsAndEdits() throws Exception {
        Screens.loginNewAdmin();
        // newHouse returns the id the backend gave the house, which the seeded people refer to.
        int house = newHouse("Rose Villa");
        // Rahim gets a profile and an identity card picture; the returned URL is the identity
        // card's, the last type given.
        String rahimNid = newPerson(house, "Rahim Uddin", "profile_image", "nid_image_front");
        // Karim gets a profile picture only, and its URL is kept for the final check.
        String karimProfile = newPerson(house, "Karim Ali", "profile_image");
        Activity main = Screens.start();
        Screens.drawer(main, R.id.menu_my_people);
        ActivityController<PeopleListActivity> list = Screens.open(main);
        RecyclerView people = (RecyclerView) list.get().findViewById(R.id.recycle_view_people);
        // Both seeded people are listed; the test expects Rahim in row 0 and Karim in row 1.
        TestBackend.idleUntil(() -> people.getAdapter().getItemCount() == 2);

        // Rahim gets a new profile picture; his identity card stays
        ActivityController<PeopleDetailsActivity> details = openPerson(list, people, 0);
        // Rahim's identity card image has a click listener because he has that picture.
        assertTrue(details.get().findViewById(R.id.image_view_nid).hasOnClickListeners());
        ActivityController<EditPeopleActivity> edit = openEdit(details);
        // Only the profile picture is replaced.
        pickPicture(edit.get(), R.id.button_upload_picture);
        Screens.click(edit.get(), R.id.button_next);
        Screens.click(edit.get(), R.id.button_add);
        // runTransfers carries out the queued uploads until the edit screen is finishing.
        S3TestSupport.runTransfers(RuntimeEnvironment.getApplication(), edit.get()::isFinishing);
        close(edit);
        // After the edit, the model on the details screen still holds the identity card URL that
        // was seeded.
        assertEquals(rahimNid, media(PeopleDetailsActivity.sPeopleModel.getMediaModels(), "nid_image_front"));
        // The details are finished and destroyed before Karim's row is opened, so the single
        // details fragment is free.
        details.get().onBackPressed();
        close(details);

        // Karim shows no identity card, and an edit without new pictures keeps his own
        list.resume();
        // Row 1 is Karim.
        details = openPerson(list, people, 1);
        // Karim has no identity card picture, so that image has no click listener.
        assertFalse(details.get().findViewById(R.id.image_view_nid).hasOnClickListeners());
        edit = openEdit(details);
        // Next and then add saves the form without any new pictures.
        Screens.click(edit.get(), R.id.button_next);
        Screens.click(edit.get(), R.id.button_add);
        S3TestSupport.runTransfers(RuntimeEnvironment.getApplication(), edit.get()::isFinishing);
        // Exactly one media entry, with Karim's own URL, shows that the edit added none of Rahim's
        // pictures.
        List<MediaModel> karim = PeopleDetailsActivity.sPeopleModel.getMediaModels();
        assertEquals(1, karim.size());
        assertEquals(karimProfile, media(karim, "profile_image"));
    }

    /** Fills the first page of the person form: house, name, phone, floor, birthday and addresses. */
    private static void fill(Activity form, String name, String phone, int house) {
        // The waited count of 3 means two houses plus one more entry, which ties this helper to
        // the first test's setup.
        Spinner houses = (Spinner) form.findViewById(R.id.spinner_house);
        TestBackend.idleUntil(() -> houses.getAdapter() != null && houses.getAdapter().getCount() == 3);
        // Pending work is run before the selection, so the selection lands on a form that has
        // finished loading.
        TestBackend.settle();
        houses.setSelection(house);
        Screens.type(form, R.id.edit_text_person_name, name);
        Screens.type(form, R.id.edit_text_phone_number, phone);
        Screens.type(form, R.id.edit_text_floor_number, "2A");
        Screens.type(form, R.id.edit_text_present_address, "Road 9, Dhaka");
        Screens.type(form, R.id.edit_text_permanent_address, "Village 3, Khulna");
        // Tapping the birthday text opens a date picker, which is then taken as the latest dialog.
        Screens.click(form, R.id.text_view_set_dob);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is counted from zero, so 2 is March.
        date.updateDate(1990, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the callback of the positive button, so the date is set on
        // the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a new picture from the gallery for the given button of a person form. */
    private static void pickPicture(Activity form, int button) throws IOException {
        // Picture files are named after the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The button opens a chooser; its second item leads to the activity that is started for a
        // result.
        Screens.click(form, button);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        // A 40 by 30 PNG is written to the cache directory to serve as the picked file.
        File picked = new File(form.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered to the request that was captured, with the file's Uri as the
        // picked picture.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Idling lets the form handle the result before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the add form: pictures to S3, then the person; the verification screen opens. */
    private static ActivityController<VerifyPeopleActivity> save(ActivityController<AddPeopleActivity> add)
            throws InterruptedException {
        // Add saves the person; the pictures are uploaded first, through runTransfers.
        Screens.click(add.get(), R.id.button_add);
        // Transfers are run until the add screen is finishing, which happens only after the person
        // is saved.
        S3TestSupport.runTransfers(RuntimeEnvironment.getApplication(), add.get()::isFinishing);
        assertEquals("Person added; a verification code has been sent to the phone", ShadowToast.getTextOfLatestToast());
        // The add screen is destroyed first, and then its next started activity, the verification
        // screen, is taken.
        close(add);
        return Screens.open(add.get());
    }

    private static ActivityController<PeopleDetailsActivity> openPerson(ActivityController<PeopleListActivity> list,
                                                                        RecyclerView people, int row) {
        // The row click starts the details screen; the list is paused before that screen is taken.
        Screens.row(people, row).performClick();
        list.pause();
        return Screens.open(list.get());
    }

    /** Opens the edit form from the details, once it has chosen the person's house. */
    private static ActivityController<EditPeopleActivity> openEdit(ActivityController<PeopleDetailsActivity> details) {
        Screens.click(details.get(), R.id.relative_layout_edit);
        ActivityController<EditPeopleActivity> edit = Screens.open(details.get());
        Spinner houses = (Spinner) edit.get().findViewById(R.id.spinner_house);
        // A position above 0 means the form has chosen an actual house, not the first entry.
        TestBackend.idleUntil(() -> houses.getSelectedItemPosition() > 0);
        return edit;
    }

    /** A finished screen goes away (its form fragment is one instance that the next screen adds). */
    private static void close(ActivityController<?> screen) {
        // Pause, stop and destroy run in this order, as they would for a finishing activity.
        screen.pause().stop().destroy();
    }

    /**
     * Returns the first media entry of the given type, or null if there is none.
     */
    private static String media(List<MediaModel> media, String type) {
        for (MediaModel model : media) {
            if (type.equals(model.getMediaType())) {
                return model.getPhotoUrl();
            }
        }
        return null;
    }

    /**
     * The admin's token is read from the app's secure preferences under the app's preference name.
     */
    private static String token() {
        return new SecurePreferences(RuntimeEnvironment.getApplication(), "security365-preference",
                "com.ralnotra.security365", true).getString("auth_token");
    }

    private static int newHouse(String name) {
        House house = new House();
        house.setName(name);
        house.setLocation("Gulshan");
        // The insert is awaited synchronously, and the id is read from the returned house.
        return DataLayer.await(TestBackend.app().houseRepository().insert(token(), "en", house)).getHouse().getId();
    }

    /** A person made through the app's repository, with pictures of these types; returns the last one's URL. */
    private static String newPerson(int house, String name, String... types) {
        List<Media> medias = new ArrayList<>();
        String url = null;
        for (String type : types) {
            // For example, "Karim Ali" with type "profile_image" gives
            // endpoint/bucket/Karim-Ali-profile_image.jpg, so the URL's last part is the object
            // key.
            url = sS3.getEndpoint() + "/" + Constants.BUCKET_NAME + "/" + name.replace(' ', '-') + "-" + type + ".jpg";
            Media media = new Media();
            media.setPhotoUrl(url);
            media.setMediaType(type);
            // Each media entry is tagged for the my_people user type.
            media.setTargetUserType("my_people");
            medias.add(media);
        }
        People person = new People();
        person.setHouseId(house);
        person.setName(name);
        // Each person gets a fresh phone from DataLayer.
        person.setPhone(DataLayer.newPhone());
        person.setFlat("1A");
        person.setPresentAddress("Road 9, Dhaka");
        person.setPermanentAddress("Village 3, Khulna");
        // Date(0) is used as the birthday, since no check reads it.
        person.setDob(new Date(0));
        person.setMedias(medias);
        DataLayer.await(TestBackend.app().peopleRepository().insert(token(), "en", person));
        // Returns the URL of the last type given, or null if no types are given.
        return url;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
