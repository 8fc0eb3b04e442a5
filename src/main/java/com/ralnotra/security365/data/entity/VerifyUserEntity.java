package com.ralnotra.security365.data.entity;

import com.ralnotra.security365.data.entity.response.BaseResponseEntity;

/**
 * Verify user entity.
 */
public class VerifyUserEntity extends BaseResponseEntity {
}
