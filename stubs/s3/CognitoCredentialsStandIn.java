package s3;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;

/**
 * A stand-in for the Cognito identity pool's credentials that the S3 client signs with: Cognito is
 * a sign-in service that can't be reached here, so this gives fixed test credentials for any pool.
 * The S3 stand-in (S3StandIn) checks no signature.
 */
public class CognitoCredentialsStandIn implements AWSCredentialsProvider {

    private final AWSCredentials mCredentials;

    public CognitoCredentialsStandIn(String identityPoolId) {
        mCredentials = new BasicAWSCredentials("test-access-key", "test-secret-key");
    }

    @Override
    public AWSCredentials getCredentials() {
        return mCredentials;
    }

    @Override
    public void refresh() {
    }
}
