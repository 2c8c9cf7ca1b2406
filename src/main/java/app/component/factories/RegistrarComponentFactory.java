/*
 * Provides one ComponentFactory implementation that serves nine Firebase registrars. Each shared
 * instance carries a caseId that create() maps to a static factory method on one registrar class.
 * The ComponentContainer given to create() is passed through untouched, and the built component is
 * returned as Object.
 */
package app.component.factories;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    // Selects which registrar's factory method create() delegates to.
    public final int caseId;
    /**
     * Created once when the class loads; the instances hold caseId 0 to 8 in the same order as the
     * switch in create().
     */
    public static final RegistrarComponentFactory ABT_FACTORY = new RegistrarComponentFactory(0);
    public static final RegistrarComponentFactory TRANSPORT_FACTORY = new RegistrarComponentFactory(1);
    public static final RegistrarComponentFactory DYNAMIC_LINKS_FACTORY = new RegistrarComponentFactory(2);
    public static final RegistrarComponentFactory HEART_BEAT_FACTORY = new RegistrarComponentFactory(3);
    public static final RegistrarComponentFactory INSTALLATIONS_FACTORY = new RegistrarComponentFactory(4);
    public static final RegistrarComponentFactory MESSAGING_FACTORY = new RegistrarComponentFactory(5);
    public static final RegistrarComponentFactory PERF_FACTORY = new RegistrarComponentFactory(6);
    public static final RegistrarComponentFactory USER_AGENT_FACTORY = new RegistrarComponentFactory(7);
    public static final RegistrarComponentFactory REMOTE_CONFIG_FACTORY = new RegistrarComponentFactory(8);

    /**
     * The constructor is public and does not check its argument, so any value outside 0 to 7
     * behaves like REMOTE_CONFIG_FACTORY; for example, new RegistrarComponentFactory(42) delegates
     * to RemoteConfigRegistrar.a.
     */
    public RegistrarComponentFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Case 3 calls DefaultHeartBeatController.b instead of a registrar's a method; the default
        // branch serves caseId 8 and every other unlisted value.
        switch (this.caseId) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return TransportRegistrar.a(componentContainer);
            case 2:
                return FirebaseDynamicLinkRegistrar.a(componentContainer);
            case 3:
                return DefaultHeartBeatController.b(componentContainer);
            case 4:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 5:
                return FirebaseMessagingRegistrar.a(componentContainer);
            case 6:
                return FirebasePerfRegistrar.a(componentContainer);
            case 7:
                return DefaultUserAgentPublisher.a(componentContainer);
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }
}
