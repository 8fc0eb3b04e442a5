/*
 * Converts guests and guest-related requests and responses between data-layer entities and domain
 * objects, in both directions where both overloads exist. Every single-object transform returns
 * null for null input. The two guest conversions copy the scalar fields one by one, then hand the
 * nested house, user, media and operator objects to the four injected mappers. Request and
 * response wrappers reuse those guest conversions, and the list response goes through the
 * collection overload, which drops guests that convert to null. Overloads are chosen by static
 * argument type, so adding a field means updating both the Guest and GuestEntity conversions.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.GuestEntity;
import com.ralnotra.security365.data.entity.request.GuestEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestListResponseEntity;
import com.ralnotra.security365.data.entity.response.GuestResponseEntity;
import com.ralnotra.security365.data.entity.response.VerifyGuestEntity;
import com.ralnotra.security365.domain.Guest;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.GuestListResponse;
import com.ralnotra.security365.domain.response.GuestResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Guest data mapper class.
 */
@Singleton
public class GuestEntityDataMapper {

    /**
     * These four nested mappers are used only by the two single-guest transforms, which every
     * other guest-carrying method reaches.
     */
    private final HouseEntityDataMapper houseEntityDataMapper;

    private final UserEntityDataMapper userEntityDataMapper;

    private final MediaEntityDataMapper mediaEntityDataMapper;

    private final OperatorEntityDataMapper operatorEntityDataMapper;

    /**
     * Instantiates a new Guest entity data mapper.
     *
     * @param houseEntityDataMapper    the house entity data mapper
     * @param userEntityDataMapper     the user entity data mapper
     * @param mediaEntityDataMapper    the media entity data mapper
     * @param operatorEntityDataMapper the operator entity data mapper
     */
    @Inject
    public GuestEntityDataMapper(HouseEntityDataMapper houseEntityDataMapper, UserEntityDataMapper userEntityDataMapper, MediaEntityDataMapper mediaEntityDataMapper, OperatorEntityDataMapper operatorEntityDataMapper) {
        // Unlike the cache constructor, there is no null check here; a null mapper only shows up
        // as NullPointerException when a guest is transformed.
        this.houseEntityDataMapper = houseEntityDataMapper;
        this.userEntityDataMapper = userEntityDataMapper;
        this.mediaEntityDataMapper = mediaEntityDataMapper;
        this.operatorEntityDataMapper = operatorEntityDataMapper;
    }

    /**
     * Transform guest entity request.
     *
     * @param guest the guest
     * @return the guest entity request
     */
    public GuestEntityRequest transformRequest(Guest guest) {
        // A null guest gives a null request instead of an empty wrapper; otherwise the request
        // wraps the entity built by transform(Guest).
        GuestEntityRequest guestEntityRequest = null;
        if (guest != null) {
            guestEntityRequest = new GuestEntityRequest();
            guestEntityRequest.setGuestEntity(this.transform(guest));
        }
        return guestEntityRequest;
    }

    /**
     * Transform base response.
     *
     * @param baseResponseEntity the base response entity
     * @return the base response
     */
    public BaseResponse transform(BaseResponseEntity baseResponseEntity) {
        // Only the status code and message are copied; any subclass fields of the entity are not
        // carried into the new BaseResponse.
        BaseResponse baseResponse = null;
        if (baseResponseEntity != null) {
            baseResponse = new BaseResponse();
            baseResponse.setStatusCode(baseResponseEntity.getStatusCode());
            baseResponse.setMessage(baseResponseEntity.getMessage());
        }
        return baseResponse;
    }

    /**
     * Transform verify guest entity.
     *
     * @param verification the verification
     * @return the verify guest entity
     */
    public VerifyGuestEntity transform(Verification verification) {
        // Maps only from domain to entity. The domain personId becomes the entity's guestId, next
        // to the code and phone number.
        VerifyGuestEntity verifyGuestEntity = null;
        if (verification != null) {
            verifyGuestEntity = new VerifyGuestEntity();
            verifyGuestEntity.setVerificationCode(verification.getVerificationCode());
            verifyGuestEntity.setPhoneNumber(verification.getPhoneNumber());
            verifyGuestEntity.setGuestId(verification.getPersonId());
        }
        return verifyGuestEntity;
    }

    /**
     * Transform guest list response.
     *
     * @param guestListResponseEntity the guest list response entity
     * @return the guest list response
     */
    public GuestListResponse transform(GuestListResponseEntity guestListResponseEntity) {
        GuestListResponse guestListResponse = null;
        if (guestListResponseEntity != null) {
            guestListResponse = new GuestListResponse();
            guestListResponse.setStatusCode(guestListResponseEntity.getStatusCode());
            guestListResponse.setMessage(guestListResponseEntity.getMessage());
            // If the entity's guest list is null, the collection overload throws
            // NullPointerException when it loops, instead of returning an empty list.
            guestListResponse.setGuests(this.transform(guestListResponseEntity.getGuestEntityList()));
        }
        return guestListResponse;
    }

    /**
     * Transform list of guests.
     *
     * @param guestEntityCollection the guest entity collection
     * @return the list
     */
    public List<Guest> transform(Collection<GuestEntity> guestEntityCollection) {
        // Always returns a new ArrayList, which is empty for an empty collection. Null results are
        // skipped, so [a, null, b] gives two guests in their original order.
        final List<Guest> guestList = new ArrayList<Guest>();
        for (GuestEntity guestEntity : guestEntityCollection) {
            final Guest guest = this.transform(guestEntity);
            if (guest != null) {
                guestList.add(guest);
            }
        }
        return guestList;
    }

    /**
     * Transform guest response entity.
     *
     * @param guestResponse the guest response
     * @return the guest response entity
     */
    public GuestResponseEntity transform(GuestResponse guestResponse) {
        // Domain-to-entity direction. A null guest inside a non-null response still produces a
        // response entity, whose guest entity is null.
        GuestResponseEntity guestResponseEntity = null;
        if (guestResponse != null) {
            guestResponseEntity = new GuestResponseEntity();
            guestResponseEntity.setStatusCode(guestResponse.getStatusCode());
            guestResponseEntity.setMessage(guestResponse.getMessage());
            guestResponseEntity.setGuestEntity(this.transform(guestResponse.getGuest()));
        }
        return guestResponseEntity;
    }

    /**
     * Transform guest response.
     *
     * @param guestResponseEntity the guest response entity
     * @return the guest response
     */
    public GuestResponse transform(GuestResponseEntity guestResponseEntity) {
        // Entity-to-domain mirror of the method above, using transform(GuestEntity) for the nested
        // guest.
        GuestResponse guestResponse = null;
        if (guestResponseEntity != null) {
            guestResponse = new GuestResponse();
            guestResponse.setStatusCode(guestResponseEntity.getStatusCode());
            guestResponse.setMessage(guestResponseEntity.getMessage());
            guestResponse.setGuest(this.transform(guestResponseEntity.getGuestEntity()));
        }
        return guestResponse;
    }

    /**
     * Transform guest entity.
     *
     * @param guest the guest
     * @return the guest entity
     */
    public GuestEntity transform(Guest guest) {
        GuestEntity guestEntity = null;
        if (guest != null) {
            guestEntity = new GuestEntity();
            // Scalar fields are copied as-is, with no validation or format conversion of the
            // times, phone or floor.
            guestEntity.setId(guest.getId());
            guestEntity.setHouseId(guest.getHouseId());
            guestEntity.setName(guest.getName());
            guestEntity.setVerified(guest.isVerified());
            guestEntity.setPhone(guest.getPhone());
            guestEntity.setFloor(guest.getFloor());
            guestEntity.setExitTime(guest.getExitTime());
            guestEntity.setContactingPersonName(guest.getContactingPersonName());
            guestEntity.setCreatedAt(guest.getCreatedAt());
            guestEntity.setUpdatedAt(guest.getUpdatedAt());
            guestEntity.setUserId(guest.getUserId());
            guestEntity.setOperatorId(guest.getOperatorId());

            // Nested objects are rebuilt through their own mappers instead of being shared, so the
            // resulting entity holds new house, user, media and operator objects.
            guestEntity.setHouseEntity(this.houseEntityDataMapper.transform(guest.getHouse()));
            guestEntity.setUserEntity(this.userEntityDataMapper.transform(guest.getUser()));
            guestEntity.setMediaEntity(this.mediaEntityDataMapper.transform(guest.getMedia()));
            guestEntity.setOperatorEntity(this.operatorEntityDataMapper.transform(guest.getOperator()));
        }
        return guestEntity;
    }

    /**
     * Transform guest.
     *
     * @param guestEntity the guest entity
     * @return the guest
     */
    public Guest transform(GuestEntity guestEntity) {
        Guest guest = null;
        if (guestEntity != null) {
            guest = new Guest();
            // Copies the same twelve scalar fields as transform(Guest), in the same order, so the
            // two methods must change together.
            guest.setId(guestEntity.getId());
            guest.setHouseId(guestEntity.getHouseId());
            guest.setName(guestEntity.getName());
            guest.setVerified(guestEntity.isVerified());
            guest.setPhone(guestEntity.getPhone());
            guest.setFloor(guestEntity.getFloor());
            guest.setExitTime(guestEntity.getExitTime());
            guest.setContactingPersonName(guestEntity.getContactingPersonName());
            guest.setCreatedAt(guestEntity.getCreatedAt());
            guest.setUpdatedAt(guestEntity.getUpdatedAt());
            guest.setUserId(guestEntity.getUserId());
            guest.setOperatorId(guestEntity.getOperatorId());

            // Each nested entity is converted by the same mapper that handles it in the other
            // direction.
            guest.setHouse(this.houseEntityDataMapper.transform(guestEntity.getHouseEntity()));
            guest.setUser(this.userEntityDataMapper.transform(guestEntity.getUserEntity()));
            guest.setMedia(this.mediaEntityDataMapper.transform(guestEntity.getMediaEntity()));
            guest.setOperator(this.operatorEntityDataMapper.transform(guestEntity.getOperatorEntity()));
        }
        return guest;
    }
}
