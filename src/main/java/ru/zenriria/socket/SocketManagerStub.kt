/*
 * Serves every ISocket stream from JSON text fixed in the code, with no network connection.
 * Free-hands, cameras, place and features each emit one string and complete. Activation combines
 * four messages with a one-second timer, so that stream never completes on its own. onDestroy
 * holds nothing to release.
 */
package ru.zenriria.socket

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

class SocketManagerStub() : ISocket {
    /**
     * The JSON object is for place 15, with price 50.0, one ad, a null agreement URL and available
     * true.
     */
    override fun freeHandsEvents(): Observable<Any> {
        return Observable.just<Any>("{\"placeId\": 15,\"version\": 1,\"price\": 50.0,\"ads\": [{\"imageUrl\": \"https://operator.example/assets/icons/face1-189e725f4587b679740f0f7783745056.png\",\"title\": \"Свободные руки\",\"info\": \"Домофон узнает ваше лицо и откроет дверь.\"}],\"agreementUrl\": null,\"subscriberId\": 127119,\"available\": true}")
    }

    override fun privateCamerasAvailableEvents(): Observable<Any> {
        // The cameras, place and features streams each emit one empty string and then complete.
        return Observable.just<Any>("")
    }

    override fun placeEvent(): Observable<Any> {
        return Observable.just<Any>("")
    }

    override fun availableFeaturesEvents(): Observable<Any> {
        return Observable.just<Any>("")
    }

    override fun activationEvents(): Observable<Any> {
        // The four messages are two identical CHECK messages for place 157107, each with one
        // tariff and two ads, then two identical STATUS messages with wait true and check null.
        // Their lines are separated by carriage returns.
        val messages = Observable.just<Any>("{\r" +
                "\"type\": \"CHECK\",\r" +
                "\"placeId\": 157107,\r" +
                "\"check\": {\r" +
                "\"placeId\": 157107,\r" +
                "\"tariffs\": [\r" +
                "{\r" +
                "\"id\": \"40662\",\r" +
                "\"price\": \"50 руб/мес.\",\r" +
                "\"description\": \"Домофон Мобильный\",\r" +
                "\"info\": null\r" +
                "}\r" +
                "],\r" +
                "\"ads\": [\r" +
                "{\r" +
                "\"imageUrl\": \"https://goo.gl/tpiUCk\",\r" +
                "\"title\": \"Без этого ну никак\",\r" +
                "\"info\": \"Рекламная поэма про счатье\"\r" +
                "},\r" +
                "{\r" +
                "\"imageUrl\": \"https://goo.gl/VYFvZ7\",\r" +
                "\"title\": \"ПесТня о главном\",\r" +
                "\"info\": \"Деньги давай однако...\"\r" +
                "}\r" +
                "]\r" +
                "},\r" +
                "\"wait\": null,\r" +
                "\"needRelogin\": null\r" +
                "}", "{\r" +
                "\"type\": \"CHECK\",\r" +
                "\"placeId\": 157107,\r" +
                "\"check\": {\r" +
                "\"placeId\": 157107,\r" +
                "\"tariffs\": [\r" +
                "{\r" +
                "\"id\": \"40662\",\r" +
                "\"price\": \"50 руб/мес.\",\r" +
                "\"description\": \"Домофон Мобильный\",\r" +
                "\"info\": null\r" +
                "}\r" +
                "],\r" +
                "\"ads\": [\r" +
                "{\r" +
                "\"imageUrl\": \"https://goo.gl/tpiUCk\",\r" +
                "\"title\": \"Без этого ну никак\",\r" +
                "\"info\": \"Рекламная поэма про счатье\"\r" +
                "},\r" +
                "{\r" +
                "\"imageUrl\": \"https://goo.gl/VYFvZ7\",\r" +
                "\"title\": \"ПесТня о главном\",\r" +
                "\"info\": \"Деньги давай однако...\"\r" +
                "}\r" +
                "]\r" +
                "},\r" +
                "\"wait\": null,\r" +
                "\"needRelogin\": null\r" +
                "}", "{\r" +
                "\"type\": \"STATUS\",\r" +
                "\"placeId\": 157107,\r" +
                "\"check\": null,\r" +
                "\"wait\": true,\r" +
                "\"needRelogin\": null\r" +
                "}", "{\r" +
                "\"type\": \"STATUS\",\r" +
                "\"placeId\": 157107,\r" +
                "\"check\": null,\r" +
                "\"wait\": true,\r" +
                "\"needRelogin\": null\r" +
                "}")
        // combineLatest emits nothing until both sources have produced a value. Any message that
        // arrives before the timer's first value only updates the latest message held.
        // startWith(1L) gives the timer a value at subscription instead of after one second. After
        // that, each tick emits the latest message paired with it.
        return Observable.combineLatest(messages,
                Observable.interval(1, TimeUnit.SECONDS)
                        .startWith(1L),
                BiFunction<Any, Long, Any> { def1, _ ->
                    def1
                }).distinctUntilChanged()
    }

    /**
     * The stub holds no connections or subscriptions, so there is nothing to close.
     */
    override fun onDestroy() {
    }
}
