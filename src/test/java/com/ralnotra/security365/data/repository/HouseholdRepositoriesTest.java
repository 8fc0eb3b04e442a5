/*
 * Drives the house, operator, people and guest repositories from DataLayer end to end, reading
 * each response synchronously through await. Every test signs up a new admin under a newly
 * generated phone, and the list assertions rely on that admin starting with no houses, operators,
 * people or guests. Status codes are the outcomes checked: 201 for creation (and most updates),
 * 200 for reads and deletes, 202 for an accepted verification, 401 for a refused token or login,
 * and 422, 406 or 404 for a rejected verification. Verification codes come from BACKEND by record
 * id, and wrong() derives one that cannot match. The private builders at the end fill in every
 * field except the one a test varies.
 */
package com.ralnotra.security365.data.repository;

import static com.ralnotra.security365.data.repository.DataLayer.BACKEND;
import static com.ralnotra.security365.data.repository.DataLayer.LOCALE;
import static com.ralnotra.security365.data.repository.DataLayer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.OperatorLogin;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.response.GuestResponse;
import com.ralnotra.security365.domain.response.HouseResponse;
import com.ralnotra.security365.domain.response.OperatorLoginResponse;
import com.ralnotra.security365.domain.response.OperatorResponse;
import com.ralnotra.security365.domain.response.PeopleResponse;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Houses, operators (and their login), people and guests through the data layer against the
 * backend stand-in: what is created is listed, updated and deleted, and codes verify.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseholdRepositoriesTest {

    @Test
    public void housesAreCreatedListedUpdatedAndDeleted() {
        String token = DataLayer.newAdmin(DataLayer.newPhone()).getAuthToken();
        HouseRepository houses = DataLayer.houses();

        // A name of only whitespace is refused with 422 and stores nothing, so the later list
        // still holds just the valid house.
        assertEquals(422, await(houses.insert(token, LOCALE, house(" "))).getStatusCode());
        HouseResponse created = await(houses.insert(token, LOCALE, house("Green Villa")));
        assertEquals(201, created.getStatusCode());
        assertEquals("Road 5, Banani", created.getHouse().getLocation());
        // get(0) works only because the new admin owns no house other than the one just created.
        assertEquals("Green Villa", await(houses.houses(token, LOCALE)).getHouseList().get(0).getName());

        // The returned house carries the server-assigned id, which update and delete need to find
        // the record.
        House edited = created.getHouse();
        edited.setName("Blue Villa");
        HouseResponse updated = await(houses.update(token, LOCALE, edited));
        assertEquals(201, updated.getStatusCode());
        assertEquals("Blue Villa", updated.getHouse().getName());
        assertEquals(200, await(houses.delete(token, LOCALE, edited)).getStatusCode());
        assertTrue(await(houses.houses(token, LOCALE)).getHouseList().isEmpty());
    }

    @Test
    public void anOperatorMadeByTheAdminLogsInWithTheAdminsPhoneAndIsEditedAndDeleted() {
        String adminPhone = DataLayer.newPhone();
        String token = DataLayer.newAdmin(adminPhone).getAuthToken();
        // The operator has to belong to an existing house, and login later reports this same house
        // id.
        int houseId = await(DataLayer.houses().insert(token, LOCALE, house("Lake View"))).getHouse().getId();
        OperatorRepository operators = DataLayer.operators();
        String phone = DataLayer.newPhone();

        OperatorResponse created = await(operators.insert(token, LOCALE, operator("Karim", phone, houseId)));
        assertEquals(201, created.getStatusCode());
        assertEquals("Lake View",
                await(operators.operators(token, LOCALE)).getOperatorList().get(0).getHouse().getName());
        Operator edited = created.getOperator();
        edited.setName("Karim Mia");
        assertEquals(201, await(operators.update(token, LOCALE, edited)).getStatusCode());

        // Login is tied to the admin who created the operator, so a newly generated admin phone
        // gets 401 even though the operator's phone and password are right.
        assertEquals(401, operatorLogin(DataLayer.newPhone(), phone, "guard-1").getStatusCode());
        OperatorLoginResponse login = operatorLogin(adminPhone, phone, "guard-1");
        assertEquals(200, login.getStatusCode());
        assertEquals(houseId, login.getHouseId());
        // The operator's own token can read its record by the id given at login, and the edited
        // name shows that the earlier update was stored.
        OperatorResponse own = await(operators.operator(login.getAuthToken(), LOCALE, login.getOperatorId()));
        assertEquals(200, own.getStatusCode());
        assertEquals("Karim Mia", own.getOperator().getName());
        // The same token cannot list all operators, so the listing is limited to the admin.
        assertEquals(401, await(operators.operators(login.getAuthToken(), LOCALE)).getStatusCode());
        assertEquals(200, await(DataLayer.operatorLogout().logout(login.getAuthToken(), LOCALE)).getStatusCode());
        // A second logout with the same token gets 401, which shows that the first logout ended
        // the token.
        assertEquals(401, await(DataLayer.operatorLogout().logout(login.getAuthToken(), LOCALE)).getStatusCode());

        assertEquals(200, await(operators.delete(token, LOCALE, edited)).getStatusCode());
        assertTrue(await(operators.operators(token, LOCALE)).getOperatorList().isEmpty());
        // Once the operator is deleted, the credentials that logged in earlier are refused.
        assertEquals(401, operatorLogin(adminPhone, phone, "guard-1").getStatusCode());
    }

    @Test
    public void peopleOfAHouseAreAddedVerifiedByTheirCodeUpdatedAndDeleted() {
        String token = DataLayer.newAdmin(DataLayer.newPhone()).getAuthToken();
        int houseId = await(DataLayer.houses().insert(token, LOCALE, house("Rose Garden"))).getHouse().getId();
        // This second house exists only to show that listing by house id filters out other houses.
        int otherHouseId = await(DataLayer.houses().insert(token, LOCALE, house("Hill Top"))).getHouse().getId();
        PeopleRepository people = DataLayer.people();
        People person = new People();
        person.setHouseId(houseId);
        person.setName("Nadia");
        person.setPhone(DataLayer.newPhone());
        person.setFlat("3B");
        // The fixed millisecond value is checked later to come back unchanged in the created
        // record.
        person.setDob(new Date(631152000000L));

        PeopleResponse created = await(people.insert(token, LOCALE, person));
        assertEquals(201, created.getStatusCode());
        assertFalse(created.getPeople().isVerified());
        assertEquals(person.getDob(), created.getPeople().getDob());
        int id = created.getPeople().getId();
        // Listing by this house finds the person, listing by the other house finds nothing, and
        // allPeoples spans every house of the admin.
        assertEquals(1, await(people.peoples(token, LOCALE, houseId, 1)).getPeopleList().size());
        assertTrue(await(people.peoples(token, LOCALE, otherHouseId, 1)).getPeopleList().isEmpty());
        assertEquals(1, await(people.allPeoples(token, LOCALE, 1)).getPeopleList().size());

        // BACKEND exposes the code it issued for this person id.
        String code = BACKEND.personCode(id);
        // A wrong code gets 422 and leaves the person unverified. The right code then gets 202,
        // and repeating it gets 406 because the person is already verified.
        assertEquals(422, await(people.verifyPeople(token, LOCALE,
                verification(id, person.getPhone(), wrong(code)))).getStatusCode());
        assertEquals(202, await(people.verifyPeople(token, LOCALE,
                verification(id, person.getPhone(), code))).getStatusCode());
        assertEquals(406, await(people.verifyPeople(token, LOCALE,
                verification(id, person.getPhone(), code))).getStatusCode());
        PeopleResponse loaded = await(people.people(token, LOCALE, id));
        assertEquals(200, loaded.getStatusCode());
        assertTrue(loaded.getPeople().isVerified());

        People edited = loaded.getPeople();
        edited.setFlat("4C");
        PeopleResponse updated = await(people.update(token, LOCALE, edited));
        assertEquals(201, updated.getStatusCode());
        assertEquals("4C", updated.getPeople().getFlat());
        // After the delete, the list across all houses is empty again.
        assertEquals(200, await(people.delete(token, LOCALE, edited)).getStatusCode());
        assertTrue(await(people.allPeoples(token, LOCALE, 1)).getPeopleList().isEmpty());
    }

    @Test
    public void guestsOfTheAdminAndOfAnOperatorAreFilteredUpdatedAndVerified() {
        String adminPhone = DataLayer.newPhone();
        String token = DataLayer.newAdmin(adminPhone).getAuthToken();
        int houseId = await(DataLayer.houses().insert(token, LOCALE, house("Palm Court"))).getHouse().getId();
        int gateHouseId = await(DataLayer.houses().insert(token, LOCALE, house("Gate House"))).getHouse().getId();
        String operatorPhone = DataLayer.newPhone();
        // The operator belongs to the gate house, and the guests it registers are filed there.
        await(DataLayer.operators().insert(token, LOCALE, operator("Jamal", operatorPhone, gateHouseId)));
        String operatorToken = operatorLogin(adminPhone, operatorPhone, "guard-1").getAuthToken();
        GuestRepository guests = DataLayer.guests();
        OperatorGuestRepository operatorGuests = DataLayer.operatorGuests();

        GuestResponse visitor = await(guests.insert(token, LOCALE, guest(houseId, "Tanvir")));
        assertEquals(201, visitor.getStatusCode());
        assertFalse(visitor.getGuest().isVerified());
        // The house id sent is 0, yet the stored guest has the operator's house, so this endpoint
        // assigns the operator's house whatever id is sent.
        GuestResponse atTheGate = await(operatorGuests.insert(operatorToken, LOCALE, guest(0, "Sumon")));
        assertEquals(201, atTheGate.getStatusCode());
        assertEquals(gateHouseId, atTheGate.getGuest().getHouseId());

        // With every filter null, the admin sees both guests: its own and the one the operator
        // registered.
        assertEquals(2, await(guests.guests(token, LOCALE, 1, null, null, null, null, null, null, null))
                .getGuests().size());
        // The second filter is a house id passed as a string, so only the guest filed under the
        // gate house matches.
        assertEquals("Sumon", await(guests.guests(token, LOCALE, 1, "" + gateHouseId, null, null, null, null, null,
                null)).getGuests().get(0).getName());
        // Both day strings are formatted in the JVM's default time zone from the first guest's
        // creation time.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        String day = dayFormat.format(visitor.getGuest().getCreatedAt());
        // 86400000 ms is one day, so adding it and formatting gives the calendar day after
        // creation.
        String nextDay = dayFormat.format(new Date(visitor.getGuest().getCreatedAt().getTime() + 86400000L));
        // A lowercase fragment of the guest's name matches, and a from/to range of the creation
        // day on both ends keeps that one guest.
        assertEquals(1, await(guests.guests(token, LOCALE, 1, null, "tanv", null, day, day, null, null))
                .getGuests().size());
        // Starting the range on the following day, with no end, excludes a guest created the day
        // before.
        assertTrue(await(guests.guests(token, LOCALE, 1, null, "tanv", null, nextDay, null, null, null))
                .getGuests().isEmpty());
        // The operator's own list returns the guest it registered at the gate.
        assertEquals("Sumon", await(operatorGuests.guests(operatorToken, LOCALE, 1, null, null, null, null, null, null,
                null)).getGuests().get(0).getName());

        Guest edited = visitor.getGuest();
        edited.setFloor("5");
        GuestResponse updated = await(guests.update(token, LOCALE, edited));
        // Unlike the house and people updates, which answer 201, the guest update answers 200.
        assertEquals(200, updated.getStatusCode());
        assertEquals("5", updated.getGuest().getFloor());

        Guest gateGuest = atTheGate.getGuest();
        String code = BACKEND.guestCode(gateGuest.getId());
        // Even with the correct code, the operator gets 404 for the admin's guest, which is not
        // among the operator's guests.
        assertEquals(404, await(operatorGuests.verifyGuest(operatorToken, LOCALE,
                verification(edited.getId(), edited.getPhone(), BACKEND.guestCode(edited.getId())))).getStatusCode());
        assertEquals(422, await(operatorGuests.verifyGuest(operatorToken, LOCALE,
                verification(gateGuest.getId(), gateGuest.getPhone(), wrong(code)))).getStatusCode());
        assertEquals(202, await(operatorGuests.verifyGuest(operatorToken, LOCALE,
                verification(gateGuest.getId(), gateGuest.getPhone(), code))).getStatusCode());
        // Once the operator has verified the gate guest, the admin's attempt with the same code
        // gets 406, so both endpoints share the verified state.
        assertEquals(406, await(guests.verifyGuest(token, LOCALE,
                verification(gateGuest.getId(), gateGuest.getPhone(), code))).getStatusCode());
        // The admin can still verify its own guest with that guest's code.
        assertEquals(202, await(guests.verifyGuest(token, LOCALE,
                verification(edited.getId(), edited.getPhone(), BACKEND.guestCode(edited.getId())))).getStatusCode());
    }

    /**
     * Every house gets the same location and coordinates, so tests differ only by name.
     */
    private static House house(String name) {
        House house = new House();
        house.setName(name);
        house.setLocation("Road 5, Banani");
        house.setLatitude(23.7937);
        house.setLongitude(90.4066);
        return house;
    }

    /**
     * Password and confirmation are both the value that operatorLogin is later called with.
     */
    private static Operator operator(String name, String phone, int houseId) {
        Operator operator = new Operator();
        operator.setName(name);
        operator.setPhoneNumber(phone);
        operator.setPassword("guard-1");
        operator.setPasswordConfirmation("guard-1");
        operator.setHouseId(houseId);
        return operator;
    }

    /**
     * The repository's declared return type is cast to Observable<OperatorLoginResponse>, which is
     * why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static OperatorLoginResponse operatorLogin(String adminPhone, String phone, String password) {
        OperatorLogin login = new OperatorLogin();
        login.setAdminPhoneNumber(adminPhone);
        login.setPhoneNumber(phone);
        login.setPassword(password);
        return await((Observable<OperatorLoginResponse>) DataLayer.operatorLogin().operatorLogin(LOCALE, login));
    }

    /**
     * Each guest gets a newly generated phone, and the verification calls send the phone together
     * with the guest's id.
     */
    private static Guest guest(int houseId, String name) {
        Guest guest = new Guest();
        guest.setHouseId(houseId);
        guest.setName(name);
        guest.setPhone(DataLayer.newPhone());
        guest.setFloor("2");
        guest.setContactingPersonName("Rahim");
        return guest;
    }

    private static Verification verification(int id, String phone, String code) {
        Verification verification = new Verification();
        verification.setPersonId(id);
        verification.setPhoneNumber(phone);
        verification.setVerificationCode(code);
        return verification;
    }

    /**
     * Returns a code that always differs from its input: any code other than "0000" yields "0000",
     * and "0000" yields "1111".
     */
    private static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }
}
