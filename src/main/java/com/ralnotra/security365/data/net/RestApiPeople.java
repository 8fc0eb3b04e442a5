/*
 * Retrofit interface for records under "my_people", covering two list variants, fetch one, create,
 * update, delete and verify. Every method takes the caller's header map and returns an RxJava
 * Observable. Create and update both wrap the person in PeopleEntityRequest, which serializes it
 * under "my_person".
 */
package com.ralnotra.security365.data.net;

import com.ralnotra.security365.data.entity.VerifyPeopleEntity;
import com.ralnotra.security365.data.entity.request.PeopleEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleListResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleResponseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * RestApi for retrieving data from the network.
 */
public interface RestApiPeople {

    /**
     * Both list methods hit the same path, but this one always adds house_id. Because both
     * parameters are ints, they are sent even when 0; for example, house 4 and page 1 give
     * ?house_id=4&page=1.
     */
    @GET("my_people")
    Observable<PeopleListResponseEntity> peopleEntityList(@HeaderMap Map<String, String> headers,
                                                          @Query("house_id") int houseId,
                                                          @Query("page") int page);

    /**
     * Leaves out house_id altogether, so the server receives only the page number.
     */
    @GET("my_people")
    Observable<PeopleListResponseEntity> allPeopleList(@HeaderMap Map<String, String> headers,
                                                       @Query("page") int page);

    @GET("my_people/{id}")
    Observable<PeopleResponseEntity> getPeople(@HeaderMap Map<String, String> headers,
                                               @Path("id") int id);

    @POST("my_people")
    Observable<PeopleResponseEntity> createPeople(@HeaderMap Map<String, String> headers,
                                                  @Body PeopleEntityRequest peopleEntity);

    /**
     * The id fills {id}, so 9 gives my_people/9, and the body is the same wrapper type that create
     * sends.
     */
    @PUT("my_people/{id}")
    Observable<PeopleResponseEntity> updatePeople(@HeaderMap Map<String, String> headers,
                                                  @Path("id") int id,
                                                  @Body PeopleEntityRequest peopleEntityRequest);

    @DELETE("my_people/{id}")
    Observable<BaseResponseEntity> deletePeople(@HeaderMap Map<String, String> headers,
                                                @Path("id") int id);

    /**
     * Posts a VerifyPeopleEntity to a fixed sub-path and reads back only the base response fields.
     */
    @POST("my_people/verify_my_person")
    Observable<BaseResponseEntity> verifyPeople(@HeaderMap Map<String, String> headers,
                                                @Body VerifyPeopleEntity verifyPeopleEntity);
}
