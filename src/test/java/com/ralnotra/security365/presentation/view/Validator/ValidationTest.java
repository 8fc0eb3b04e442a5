/*
 * Exercises each form rule directly and through Form, using the Robolectric application so rules
 * read their messages from string resources. check runs a rule over several inputs and expects the
 * same verdict for each. Form.isValid checks every text field and sets each failing field's error
 * on its view; Form.isValidSpinner checks spinners and shows only the first error, as a toast.
 */
package com.ralnotra.security365.presentation.view.Validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsEmail;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPasswordMatching;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptySpinner;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmptyTextView;
import com.ralnotra.security365.presentation.view.Validator.validations.Validation;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The form rules on good and bad input, with their messages from the string resources, and the
 * way a form checks its fields and shows their errors.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    private final Application mContext = RuntimeEnvironment.getApplication();

    /**
     * Each value is passed as the assertion message, so a failure names the input that broke.
     */
    private static void check(Validation rule, boolean valid, String... values) {
        for (String value : values) {
            assertEquals(value, valid, rule.isValid(value));
        }
    }

    @Test
    public void lengthRuleHoldsBetweenItsBoundsAndNamesThem() {
        // Both bounds are inclusive: 3 and 5 characters pass, while 0, 2 and 6 fail.
        Validation name = InLength.build(mContext, 3, 5);
        check(name, true, "abc", "abcde");
        check(name, false, "", "ab", "abcdef");
        assertEquals("Must be 3 to 5 characters long.", name.getErrorMessage());

        // Equal bounds switch the message to the exact-length wording.
        Validation phone = InLength.build(mContext, 13, 13);
        check(phone, true, "8801712345678");
        check(phone, false, "880171234567", "88017123456789");
        assertEquals("Must be exactly 13 characters long.", phone.getErrorMessage());
    }

    @Test
    public void textRulesTellGoodFromBadInput() {
        check(NotEmpty.build(mContext), true, "a");
        check(NotEmpty.build(mContext), false, "");
        assertEquals("This field is required.", NotEmpty.build(mContext).getErrorMessage());

        check(IsPhoneNumber.build(mContext), true, "8801712345678", "+8801712345678");
        // A single leading plus is allowed; a lone plus, an inner plus or a hyphen fails.
        check(IsPhoneNumber.build(mContext), false, "", "+", "88017-1234567", "88+01712345678");
        assertEquals("Please enter a valid phone number.", IsPhoneNumber.build(mContext).getErrorMessage());

        check(IsEmail.build(mContext), true, "rahim@example.com", "r.k+1@mail.example.org");
        check(IsEmail.build(mContext), false, "rahim", "rahim@example", "@example.com");
        assertEquals("Please enter a valid email address.", IsEmail.build(mContext).getErrorMessage());

        Validation confirmation = IsPasswordMatching.build(mContext, "secret1");
        check(confirmation, true, "secret1");
        // Matching is exact and case-sensitive: a different case or an extra character fails.
        check(confirmation, false, "", "Secret1", "secret12");
        assertEquals("The passwords don't match.", confirmation.getErrorMessage());
    }

    @Test
    public void pickedValuesMustBeOtherThanThePrompt() {
        Validation house = NotEmptySpinner.build(mContext, "Property");
        check(house, true, "Green Villa");
        // The prompt text itself counts as no choice, the same as an empty value.
        check(house, false, "", "Property");
        assertEquals("Please choose: Property.", house.getErrorMessage());

        Validation birthday = NotEmptyTextView.build(mContext, "Date of birth");
        check(birthday, true, "1990-05-17");
        check(birthday, false, "", "Date of birth");
        assertEquals("Please set: Date of birth.", birthday.getErrorMessage());
    }

    @Test
    public void formChecksEveryFieldAndShowsEachFieldsFirstFailingRule() {
        EditText name = new EditText(mContext);
        EditText password = new EditText(mContext);
        EditText confirmation = new EditText(mContext);
        // The surrounding spaces let NotEmpty pass, yet the length error follows, so the text is
        // trimmed to "ab", two characters, before the length check.
        name.setText("  ab  ");
        password.setText("");
        confirmation.setText("");
        Form form = new Form(mContext);
        form.addField(Field.using(name).validate(NotEmpty.build(mContext)).validate(InLength.build(mContext, 3, 50)));
        form.addField(Field.using(password).validate(NotEmpty.build(mContext)).validate(InLength.build(mContext, 4, 20)));
        // As the registration screen does: the confirmation is a second field on the same view,
        // and passing it (empty equals empty) keeps the emptiness error.
        form.addField(Field.using(confirmation).validate(NotEmpty.build(mContext)));
        form.addField(Field.using(confirmation).validate(IsPasswordMatching.build(mContext, "")));

        // Every field is checked rather than stopping at the first failure: all three views carry
        // an error afterwards.
        assertFalse(form.isValid());
        assertEquals("Must be 3 to 50 characters long.", name.getError().toString());
        assertEquals("This field is required.", password.getError().toString());
        assertEquals("This field is required.", confirmation.getError().toString());
        // Text field errors appear only on the views; isValid shows no toast.
        assertNull("text fields show no toast", ShadowToast.getLatestToast());
    }

    @Test
    public void spinnerFormToastsOnlyTheFirstError() {
        Form form = new Form(mContext);
        form.addField(Field.using(spinner("Property", "Green Villa"))
                .validate(NotEmptySpinner.build(mContext, "Property")));
        form.addField(Field.using(spinner("Security question"))
                .validate(NotEmptySpinner.build(mContext, "Security question")));

        // Both spinners fail, but only one toast is shown, carrying the first field's message.
        assertFalse(form.isValidSpinner());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Please choose: Property.", ShadowToast.getTextOfLatestToast());

        Form chosen = new Form(mContext);
        Spinner house = spinner("Property", "Green Villa");
        // Position 1 picks the house rather than the prompt; the toast count staying 1 shows a
        // passing check adds no toast.
        house.setSelection(1);
        chosen.addField(Field.using(house).validate(NotEmptySpinner.build(mContext, "Property")));
        assertTrue(chosen.isValidSpinner());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * The first entry acts as the prompt, and a new spinner selects it at position 0.
     */
    private Spinner spinner(String... entries) {
        Spinner spinner = new Spinner(mContext);
        spinner.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item,
                Arrays.asList(entries)));
        return spinner;
    }
}
