/*
 * Mutable holder with public fields and only the default constructor, so every field is null until
 * it is assigned.
 */
package eu.obvano.core.model;

/**
 * One page of the portal's onboarding, shown before the login form. LoginScreenStateFactory only
 * asks whether the portal has any; the welcome pager (app.login.WelcomeLoadCoroutine) shows its
 * title, description and image.
 */
public final class OnboardingPage {
    public String title;
    public String description;
    public String image;
}
