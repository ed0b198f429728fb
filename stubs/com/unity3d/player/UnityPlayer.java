/*
 * Stand-in for the Unity engine's UnityPlayer, which no registry serves. In a game, Unity hands
 * each message to the named method of the named GameObject; here each message is printed as one
 * line on standard output.
 */
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }
}
