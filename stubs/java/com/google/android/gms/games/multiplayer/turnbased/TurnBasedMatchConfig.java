package com.google.android.gms.games.multiplayer.turnbased;

// Stand-in for Google Play services internals (not the real library):
// the settings of a new turn-based match.
public final class TurnBasedMatchConfig
{
}
