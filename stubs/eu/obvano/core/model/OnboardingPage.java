// TEMPORARY stand-in (h9) for eu.obvano.core.model.OnboardingPage (models, h2) until it is in the
// build: LoginScreenStateFactory only asks whether the portal has any. Delete on merge.
package eu.obvano.core.model;

public final class OnboardingPage {
}
