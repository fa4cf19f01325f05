/*
 * A second set of the same kinds of standalone methods, with no shared state and no calls between
 * them. Some throw a checked Exception wrapped in a RuntimeException, some spin an empty loop,
 * some return the current time as a Date, and some compare successive clock readings. The last
 * three are static and print a fixed greeting, ignoring their argument.
 */
package com.alsavik.app.bench;

import java.util.Date;

public class SampleTasksAlt {
    /**
     * The try block always throws, so the catch always runs and the caller always gets a
     * RuntimeException whose getCause() is the Exception with message "Failed".
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it does nothing a caller can observe.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Each call builds a fresh Date, so two calls return separate objects even when they hold the
     * same millisecond.
     */
    public Date createDate6() {
        return new Date();
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate7() {
        return new Date();
    }

    public Date createDate8() {
        return new Date();
    }

    /**
     * The clock is read once into started and once more for each condition that gets evaluated. If
     * the time has moved on by the second reading, the last branch is taken; equality only holds
     * when every reading lands in the same millisecond.
     */
    public void checkClockProgress3() {
        long started = System.currentTimeMillis();
        // If this is true, we have time travel!
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockProgress4() {
        long started = System.currentTimeMillis();
        // If this is true, we have time travel!
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate9() {
        return new Date();
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Static and independent of any instance; the String array is accepted but unused.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
}
