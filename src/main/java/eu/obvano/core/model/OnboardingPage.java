package eu.obvano.core.model;

/**
 * One page of the portal's onboarding, shown before the login form. LoginScreenStateFactory only
 * asks whether the portal has any.
 */
public final class OnboardingPage {
}
