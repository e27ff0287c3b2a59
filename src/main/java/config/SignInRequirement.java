package config;

/** Whether the service asks for sign-in before its screens: the launch flow can hide the sign-in step unless it is REQUIRED. */
public enum SignInRequirement {
    REQUIRED,
    OPTIONAL
}
