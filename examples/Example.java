/*
 * Runs the command-line arguments through the library in three timed stages. Each argument is
 * parsed into a success or an error, the last two are kept in a size-two evicting queue, and the
 * parsed numbers are pushed into a settable property. A dependent property squares those numbers,
 * and a subscriber prints each square. The stop watch starts first and takes a lap after each
 * stage, so the closing report times the stages in order.
 */
import java.util.ArrayList;
import java.util.List;

import quince.Either;
import quince.Error;
import quince.EvictingQueue;
import quince.StopWatch;
import quince.Success;
import quince.property.Subscriber;
import quince.property.impl.DependentProperty;
import quince.property.impl.SettableProperty;

/**
 * Uses each part of quince on the command-line arguments, e.g. {@code 27 x3 5}.
 */
public class Example {

    /** A number that this example sets. */
    private static class NumberProperty extends SettableProperty<Integer> {
        void put(Integer value) {
            set(value);
        }
    }

    public static void main(String[] args) {
        StopWatch watch = new StopWatch();
        watch.start();

        List<Either<String, Integer>> results = new ArrayList<Either<String, Integer>>();
        for (String arg : args) {
            Either<String, Integer> result;
            try {
                // For the arguments 27 x3 5 this yields Success(27), Error(not a number: x3) and
                // Success(5), which are printed in the toString forms the tests check.
                result = Success.create(Integer.valueOf(arg));
            } catch (NumberFormatException e) {
                result = Error.create("not a number: " + arg);
            }
            System.out.println(arg + " => " + result);
            results.add(result);
        }
        watch.lap("either");

        // With capacity 2, each add after the second drops the oldest element, so for 27 x3 5 the
        // queue ends with x3 and 5.
        EvictingQueue<String> queue = EvictingQueue.create(2);
        for (String arg : args) {
            queue.add(arg);
        }
        System.out.println("last two arguments: " + queue);
        watch.lap("queue");

        NumberProperty number = new NumberProperty();
        DependentProperty<Integer, Integer> square = new DependentProperty<Integer, Integer>(number) {
            @Override
            protected void onDependencySet(Integer value) {
                set(value * value);
            }
        };
        // The subscriber is added before any put, so it hears each new square, such as 729 and
        // then 25 for the example arguments.
        square.subscribe(new Subscriber<Integer>() {
            @Override
            public void onPropertyChanged(Integer value) {
                System.out.println("square: " + value);
            }
        });
        // Error results are skipped, so only the parsed numbers reach the property.
        for (Either<String, Integer> result : results) {
            if (result.isSuccess()) {
                number.put(result.getSuccess());
            }
        }
        watch.lap("property");

        System.out.print(watch.done());
    }
}
