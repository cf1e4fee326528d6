/*
 * Serves a fixed CHECK activation event with one tariff, two ad banners, an agreement link and
 * needVerification false. It never contacts the socket.
 */
package ru.zenriria.repo

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import ru.zenriria.repo.entity.activation.AdsSeg
import ru.zenriria.repo.entity.activation.EventActivation
import ru.zenriria.repo.entity.activation.EventCheck
import ru.zenriria.repo.entity.activation.Tariff

class GetActivationEventsMock : IGetActivationEvents {

    /**
     * One ReplaySubject lives as long as the instance and is shared by every execute call. A
     * subscriber gets every event pushed so far.
     */
    private val observable = ReplaySubject.create<EventActivation>()

    /**
     * Each call pushes one more identical EventCheck into the shared subject. After three calls, a
     * new subscriber receives three copies.
     */
    override fun execute(): Observable<EventActivation> {
        val tariffs = ArrayList<Tariff>()
        val ads = ArrayList<AdsSeg>()
        tariffs.add(
            Tariff(
                "40662",
                "Абонентская плата 50 ₽/мес",
                "Домофон Мобильный",
                ""
            )
        )
        ads.add(
            AdsSeg(
                "https://myhome.example/assets/banners/page0-5a01b583b9af476c19e8ac8628e8bac8.png",
                "Смотрите кто пришел",
                "Получайте видеозвонки с домофона в приложение. Узнайте точно, кто звонит в дверь."
            )
        )
        ads.add(
            AdsSeg(
                "https://myhome.example/assets/banners/page1-d961a5168cb43a71d6fe0215073bea39.png",
                "Открывайте без звонка",
                "Открывайте дверь через приложение, даже если вы не дома"
            )
        )
        observable.onNext(
            EventCheck(
                157153,
                tariffs,
                ads,
                "https://api.example/files/document/49c01777950f3d228de46af902f14f23.pdf",
                false
            )
        )

        // The subject is never completed, so subscribers stay subscribed after the replayed
        // events.
        return observable
    }
}
