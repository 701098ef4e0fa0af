package com.google.android.gms.games.multiplayer;

// Stand-in for Google Play services internals (not the real library):
// one participant's result in a match.
public final class ParticipantResult
{
}
