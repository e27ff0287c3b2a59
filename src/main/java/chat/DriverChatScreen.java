package chat;

import app.api2.OrderChatMessage;
import app.chat.ChatMessage;
import app.dispatch.DispatchRunnable;
import app.dispatch.TaggedDispatcher;
import app.dispatch2.TaskDispatcher;
import app.mvp.Intent2;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import messages.MessagesController;
import viewstate.MessagesViewModel;

/**
 * The chat with the driver of an order (the trip payment screen opens it, the navigator's
 * openChat starts its activity, ChatActivity): its chat (vf.ChatPresenter, the order's id) shows
 * the order's messages that the chats' store kept, then takes the new ones as the session gets
 * them (OrderState.chatMessages, those of its chat: TaskDispatcher 4; each added by
 * TaggedDispatcher 20), and marks the chat read while it shows. A
 * text the view sends goes to the driver (app.api2.OrderChatMessage) with progress shown until the
 * server has it (DispatchRunnable 13), and joins the chat.
 */
public final class DriverChatScreen extends MessagesController<OrderState, WalletAction, DriverChatView> {
    public final OrderRepository order;
    public final vf.ChatPresenter chat;

    public DriverChatScreen(ProcessorRegistry<OrderState, WalletAction> registry, OrderRepository order) {
        super(registry);
        this.order = order;
        chat = new vf.ChatPresenter(order.getId());
        view = new DriverChatView(chat);
    }

    @Override
    public void onStart() {
        OrderState session = (OrderState) getState();
        emit(new MessagesViewModel(MessagesViewModel.MessagesAction.SET_RECIPIENT_TYPE, MessagesViewModel.RecipientType.DRIVER));
        java.util.List<ChatMessage> stored = session.messageStore != null ? session.messageStore.getMessages(chat.chatId) : java.util.List.of();
        disposables.add(session.chatMessages.filter(new TaskDispatcher(4, chat)).startWithIterable(stored).map(DriverChatScreen::line)
                .observeOn(app.schedulers.AppSchedulers.main).subscribe(new TaggedDispatcher(20, chat)));
        disposables.add(chat.shown.subscribe(shown -> {
            if (session.messageStore != null && chat.lastTimestamp > 0L) {
                session.messageStore.setCardTimestamp(chat.chatId, chat.lastTimestamp);
            }
        }));
    }

    /** The chat's line of a message: its status and time, whether the driver wrote it (1) or not (0), and its text. */
    static ag.Message line(ChatMessage message) {
        ag.Message line = new ag.Message(message.status, message.time, message.recipient == null ? 1 : 0);
        line.text = message.text;
        return line;
    }

    @Override
    public void handleAction(Intent2 intent) {
        String text = (String) intent.payload;
        if (intent.type != DriverChatView.Type.SEND || text == null || text.trim().isEmpty()) {
            return;
        }
        OrderState session = (OrderState) getState();
        OrderChatMessage message = new OrderChatMessage(order.getId(), text.trim(), System.currentTimeMillis(), false);
        setFlag(MessagesViewModel.MessagesAction.SHOW_PROGRESS, Boolean.TRUE);
        emit(new MessagesViewModel(MessagesViewModel.MessagesAction.CLEAR_INPUT, null));
        session.onChat(message);
        disposables.add(session.sendMessageCompletable(message).subscribe(new DispatchRunnable(13, this),
                error -> {
                    setFlag(MessagesViewModel.MessagesAction.SHOW_PROGRESS, Boolean.FALSE);
                    logger.warn("The chat message was not sent", error);
                }));
    }
}
