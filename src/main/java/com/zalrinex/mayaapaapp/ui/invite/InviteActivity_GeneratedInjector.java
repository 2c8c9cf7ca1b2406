/*
 * An entry point that Hilt installs in the activity component. Hilt_InviteActivity casts the
 * component to this type and calls injectInviteActivity to fill the activity's members.
 */
package com.zalrinex.mayaapaapp.ui.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteActivity_GeneratedInjector {
  void injectInviteActivity(InviteActivity inviteActivity);
}
