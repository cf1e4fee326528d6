/*
 * Turns a list of chat items (text, image and file messages from either side, system notices, date
 * separators and an agent-typing row) into RecyclerView rows. getItemViewType sorts each item into
 * a view type, onCreateViewHolder inflates the matching binding and gives it some of the three
 * action functions, and onBindViewHolder fills the row. For message rows, isFirstInSequence and
 * isLastInSequence compare each item with its neighbours to group consecutive messages. That
 * grouping decides the bubble corners and where the sender name and avatar appear. Holders are
 * recycled, so every bind branch sets each visibility and container it touches rather than relying
 * on the inflated defaults.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative

import com.zenlera.designsystem.button.text.SecondaryTextButton
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.chat.databinding.ItemChatAgentTypingBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatDateBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatFileReceivedBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatFileSentBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatImageReceivedBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatImageSentBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatTextMessageReceivedBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatTextMessageSentBinding
import com.zenlera.smarthome.feature.chat.databinding.ItemChatWaitingAgentBinding

/**
 * The three action functions are stored here and passed into holders at creation time. A holder
 * keeps whichever ones it was built with for as long as it is reused.
 */
class ChatAdapter(
    val imageActions: ActionFunction,
    val messageActions: ActionFunction,
    val fileActions: ActionFunction
) : RecyclerAdapter<ChatItem, ViewHolder>(DiffCallback()) {

    /**
     * The view types are resource ids, so the same ids must be matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any kind other than the three listed maps to -1, and onCreateViewHolder throws for that
        // value. A new MessageKind therefore needs a branch here and in both other methods before
        // it can appear in the list.
        return when (item.kind) {
            // The cast assumes every MESSAGE_UI item is a ChatItemUi. A different type would throw
            // a ClassCastException here.
            MessageKind.MESSAGE_UI -> {
                item as ChatItemUi
                val url = item.url
                // The order of checks matters. A non-empty url wins over isSystem, so a system
                // item carrying a url is shown as an image or file row, not as a system message.
                when {
                    !url.isNullOrEmpty() -> {
                        // MessageFormatter.isImageUrl decides between image and file rows.
                        // isReceived then picks the side, giving four url-based types.
                        if (MessageFormatter.isImageUrl(url)) {
                            if (item.isReceived) R.id.receivedImageViewType else R.id.sentImageViewType
                        } else {
                            if (item.isReceived) R.id.receivedFileViewType else R.id.sentFileViewType
                        }
                    }
                    // Only url-less items reach this point. A url-less item that is neither system
                    // nor received falls to the sent text type.
                    item.isSystem -> R.id.systemMessageViewType
                    item.isReceived -> R.id.receivedTextViewType
                    else -> R.id.sentTextViewType
                }
            }
            MessageKind.DATE_UI -> R.id.chatDateViewType
            MessageKind.AGENT_TYPING -> R.id.agentTypingViewType
            else -> -1
        }
    }

    /**
     * Creates one holder per view type. Each holder gets a freshly inflated binding that is not
     * attached to parent, so RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            // The received text holder is the only one that takes fileActions. The image and file
            // holders are given imageActions instead, and the sent ones also get messageActions.
            R.id.receivedTextViewType -> ReceivedTextViewHolder(
                ItemChatTextMessageReceivedBinding.inflate(inflater, parent, false),
                messageActions, fileActions
            )
            R.id.sentTextViewType -> SentTextViewHolder(
                ItemChatTextMessageSentBinding.inflate(inflater, parent, false),
                messageActions
            )
            R.id.receivedImageViewType -> ReceivedImageViewHolder(
                ItemChatImageReceivedBinding.inflate(inflater, parent, false),
                imageActions
            )
            R.id.sentImageViewType -> SentImageViewHolder(
                ItemChatImageSentBinding.inflate(inflater, parent, false),
                imageActions, messageActions
            )
            R.id.receivedFileViewType -> ReceivedFileViewHolder(
                ItemChatFileReceivedBinding.inflate(inflater, parent, false),
                imageActions
            )
            R.id.sentFileViewType -> SentFileViewHolder(
                ItemChatFileSentBinding.inflate(inflater, parent, false),
                imageActions, messageActions
            )
            R.id.systemMessageViewType -> SystemMessageViewHolder(
                ItemChatWaitingAgentBinding.inflate(inflater, parent, false)
            )
            R.id.chatDateViewType -> ChatDateViewHolder(
                ItemChatDateBinding.inflate(inflater, parent, false)
            )
            // The typing holder is built from the root view, not the binding. onBindViewHolder has
            // no branch for this type, so the row shows its inflated layout as is.
            R.id.agentTypingViewType -> AgentTypingViewHolder(
                ItemChatAgentTypingBinding.inflate(inflater, parent, false).root
            )
            else -> error("Unknown viewType $type")
        }
    }

    /**
     * Dispatches on the holder's view type, not on the item. The casts rely on getItemViewType and
     * onCreateViewHolder having paired the same item kind with the same holder.
     */
    override fun onBindViewHolder(hv: ViewHolder, position: Int) {
        val item = getItem(position)
        when (hv.itemViewType) {
            R.id.receivedTextViewType -> {
                val holder = hv as ReceivedTextViewHolder
                item as ChatItemUi
                // Grouping works like this for three consecutive received messages from one
                // sender. The first has isFirst true and isLast false, the middle has both false,
                // and the last has isFirst false and isLast true.
                val isFirst = isFirstInSequence(position)
                val isLast = isLastInSequence(position)
                val binding = holder.binding
                // The name goes on the first message of a run and the avatar on the last. The
                // corner that meets a neighbouring bubble is set to 4.dp, so the middle message
                // gets both left corners set. The combined case must be checked first, because
                // otherwise a lone message would match isFirst and lose its avatar.
                when {
                    isFirst && isLast -> {
                        binding.nameText.isVisible = true
                        MessageInfoUtils.bindSenderName(binding.nameText, item)

                        binding.avatarImage.isVisible = true
                        CoroutineUtils.loadAvatar(binding.avatarImage, item)
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, bottomLeft = 4.dp)
                    }
                    isFirst -> {
                        binding.nameText.isVisible = true
                        MessageInfoUtils.bindSenderName(binding.nameText, item)

                        binding.avatarImage.isVisible = false
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, bottomLeft = 4.dp)
                    }
                    isLast -> {
                        binding.nameText.isVisible = false

                        binding.avatarImage.isVisible = true
                        CoroutineUtils.loadAvatar(binding.avatarImage, item)
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, topLeft = 4.dp)
                    }
                    else -> {
                        binding.nameText.isVisible = false
                        binding.avatarImage.isVisible = false
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, topLeft = 4.dp, bottomLeft = 4.dp)
                    }
                }
                // The movement method is rebuilt on every bind so link clicks report the item now
                // bound, not the one the recycled holder showed before.
                binding.messageText.text = MessageFormatter.formatText(holder.context, item.text)
                binding.messageText.movementMethod = MessageMovementMethod(item, holder.onLinkClick)
                binding.timeText.text = item.timestamp.formatTime()

                // The buttons are cleared before adding new ones. Otherwise a recycled holder
                // would keep the buttons of its earlier item and append more.
                binding.actionsContainer.removeAllViews()
                val actions = item.actions
                // The container is visible only when actions exist and hold at least one button.
                // Null actions or an empty or null button list hide it.
                binding.actionsContainer.isVisible = actions?.buttons.isNullOrEmpty().not()
                if (actions != null) {
                    actions.buttons?.forEach { action ->
                        val button = SecondaryTextButton(holder.context).apply {
                            text = action.title
                            // One isDisabled flag on the actions object enables or disables all of
                            // its buttons together.
                            isEnabled = actions.isDisabled.not()
                            setOnClick(ActionClickListener(holder, action, binding, 4))
                        }
                        binding.actionsContainer.addView(button)
                        // The margin is updated after addView because the button only gets its
                        // layout params once the container adds it. The cast to MarginLayoutParams
                        // depends on the params type that container hands out.
                        button.updateLayoutParams<ViewGroup.MarginLayoutParams> { updateMarginsRelative(top = 4.dp) }
                    }
                }

                // Both quote views follow the same null check, so the divider never shows without
                // the quote text.
                binding.quoteDivider.isVisible = item.quote != null
                binding.quoteText.isVisible = item.quote != null
                binding.quoteText.text = item.quote

                binding.messageContainer.setOnClick { holder.onMessageClick.invoke(item) }
            }
            R.id.sentTextViewType -> {
                val holder = hv as SentTextViewHolder
                item as ChatItemUi
                val isFirst = isFirstInSequence(position)
                val isLast = isLastInSequence(position)
                val binding = holder.binding
                // Status is bound before the bubble shape. Every branch sets both failImage and
                // sendingStatusImage, so a recycled row never keeps the other icon from its
                // previous item.
                when (item.status) {
                    DeliveryStatus.SENT, DeliveryStatus.DELIVERED -> {
                        binding.failImage.isVisible = false
                        binding.sendingStatusImage.isVisible = true
                        binding.sendingStatusImage.setImageResource(R.drawable.ic_check)
                    }
                    DeliveryStatus.READ -> {
                        binding.failImage.isVisible = false
                        binding.sendingStatusImage.isVisible = true
                        binding.sendingStatusImage.setImageResource(R.drawable.ic_double_check)
                    }
                    DeliveryStatus.FAILED -> {
                        binding.failImage.isVisible = true
                        binding.sendingStatusImage.isVisible = false
                    }
                }
                when {
                    isFirst -> binding.messageContainer.setBubbleStyle(R.attr.highlight_color, bottomRight = 4.dp)
                    isLast -> binding.messageContainer.setBubbleStyle(R.attr.highlight_color, topRight = 4.dp)
                    else -> binding.messageContainer.setBubbleStyle(R.attr.highlight_color, topRight = 4.dp, bottomRight = 4.dp)
                }
                binding.messageText.text = MessageFormatter.formatText(holder.context, item.text)
                binding.messageText.movementMethod = MessageMovementMethod(item, holder.onLinkClick)
                binding.timeText.text = item.timestamp.formatTime()
                binding.quoteDivider.isVisible = item.quote != null
                binding.quoteText.isVisible = item.quote != null
                binding.quoteText.text = item.quote
                binding.messageContainer.setOnClick { holder.onMessageClick.invoke(item) }
            }
            // Received images have no bubble style. Only the name and avatar follow the grouping,
            // using the same four cases as received text.
            R.id.receivedImageViewType -> {
                val holder = hv as ReceivedImageViewHolder
                item as ChatItemUi
                val isFirst = isFirstInSequence(position)
                val isLast = isLastInSequence(position)
                val binding = holder.binding
                when {
                    isFirst && isLast -> {
                        binding.nameText.isVisible = true
                        MessageInfoUtils.bindSenderName(binding.nameText, item)

                        binding.avatarImage.isVisible = true
                        CoroutineUtils.loadAvatar(binding.avatarImage, item)
                    }
                    isFirst -> {
                        binding.nameText.isVisible = true
                        MessageInfoUtils.bindSenderName(binding.nameText, item)

                        binding.avatarImage.isVisible = false
                    }
                    isLast -> {
                        binding.nameText.isVisible = false

                        binding.avatarImage.isVisible = true
                        CoroutineUtils.loadAvatar(binding.avatarImage, item)
                    }
                    else -> {
                        binding.nameText.isVisible = false
                        binding.avatarImage.isVisible = false
                    }
                }
                val context = holder.context
                val inflater = LayoutInflater.from(context)
                // A new image layout is inflated on every bind and later swapped into
                // imagesContainer. Its views therefore start from the layout defaults instead of a
                // recycled state.
                val chatImageView = inflater.inflate(R.layout.layout_chat_image, binding.imagesContainer, false)

                val timeText: Text = chatImageView.findViewById(R.id.timeText)
                val chatImage: ImageView = chatImageView.findViewById(R.id.chatImage)
                val loadingProgress: ViewGroup = chatImageView.findViewById(R.id.loadingProgress)

                timeText.text = item.timestamp.formatTime()
                // The progress view is hidden and the background cleared before loading, so only
                // the placeholder, the image or the error drawable shows.
                loadingProgress.isVisible = false
                chatImage.background = null
                val imageLoader = chatImage.context.imageLoader
                // The request loads item.url into chatImage. It uses the same drawable as
                // placeholder and error, and rounds the corners with CornersTransformation(8.dp).
                val req = ImageRequest.Builder(chatImage.context)
                    .data(item.url)
                    .target(chatImage)
                    .placeholder(R.drawable.bg_image_placeholder)
                    .error(R.drawable.bg_image_placeholder)
                    .transformations(CornersTransformation(8.dp))
                    .listener(ImageOpenListener(chatImageView, chatImageView, holder, item))
                    .build()
                imageLoader.enqueue(req)
                // Old children are removed before the new image view is added, which keeps exactly
                // one image per row.
                binding.imagesContainer.removeAllViews()
                binding.imagesContainer.addView(chatImageView)
            }
            // Sent images skip the sequence checks, so their shape does not change with
            // neighbouring messages.
            R.id.sentImageViewType -> {
                val holder = hv as SentImageViewHolder
                item as ChatItemUi
                val context = holder.context
                val inflater = LayoutInflater.from(context)
                val binding = holder.binding

                val chatImageView = inflater.inflate(R.layout.layout_chat_image, binding.imagesContainer, false)
                val timeText: Text = chatImageView.findViewById(R.id.timeText)
                val chatImage: ImageView = chatImageView.findViewById(R.id.chatImage)
                val loadingProgress: ViewGroup = chatImageView.findViewById(R.id.loadingProgress)
                val sendingStatusImage: ImageView = chatImageView.findViewById(R.id.sendingStatusImage)
                // Only SENT, DELIVERED and READ set the status icon. Other statuses leave it as
                // the freshly inflated layout has it, and failImage is set separately below.
                when (item.status) {
                    DeliveryStatus.SENT, DeliveryStatus.DELIVERED -> {
                        sendingStatusImage.isVisible = true
                        sendingStatusImage.setImageResource(R.drawable.ic_check)
                    }
                    DeliveryStatus.READ -> {
                        sendingStatusImage.isVisible = true
                        sendingStatusImage.setImageResource(R.drawable.ic_double_check)
                    }
                    else -> Unit
                }
                timeText.text = item.timestamp.formatTime()
                loadingProgress.isVisible = false
                chatImage.background = null
                val imageLoader = chatImage.context.imageLoader
                val req = ImageRequest.Builder(chatImage.context)
                    .data(item.url)
                    .target(chatImage)
                    .placeholder(R.drawable.bg_image_placeholder)
                    .error(R.drawable.bg_image_placeholder)
                    .transformations(CornersTransformation(8.dp))
                    .listener(
                        onSuccess = { _, _ ->
                            chatImageView.setOnClick {
                                holder.imageActions.onImageClick(item)
                            }
                        }
                    )
                    .build()
                imageLoader.enqueue(req)
                binding.imagesContainer.removeAllViews()
                binding.imagesContainer.addView(chatImageView)
                // failImage sits on the holder binding, not the inflated image view, so it is
                // reset on every bind from the status.
                binding.failImage.isVisible = item.status == DeliveryStatus.FAILED
            }
            // The received file row follows the same grouping rules as received text. The file
            // name comes from item.text, shown without MessageFormatter.
            R.id.receivedFileViewType -> {
                val holder = hv as ReceivedFileViewHolder
                item as ChatItemUi
                val isFirst = isFirstInSequence(position)
                val isLast = isLastInSequence(position)
                val binding = holder.binding
                when {
                    isFirst && isLast -> {
                        binding.nameText.isVisible = true
                        binding.avatarImage.isVisible = true
                        CoroutineUtils.loadAvatar(binding.avatarImage, item)
                        MessageInfoUtils.bindSenderName(binding.nameText, item)
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, bottomLeft = 4.dp)
                    }
                    isFirst -> {
                        binding.nameText.isVisible = true
                        MessageInfoUtils.bindSenderName(binding.nameText, item)

                        binding.avatarImage.isVisible = false
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, bottomLeft = 4.dp)
                    }
                    isLast -> {
                        binding.nameText.isVisible = false

                        binding.avatarImage.isVisible = true
                        CoroutineUtils.loadAvatar(binding.avatarImage, item)
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, topLeft = 4.dp)
                    }
                    else -> {
                        binding.nameText.isVisible = false
                        binding.avatarImage.isVisible = false
                        binding.messageContainer.setBubbleStyle(R.attr.accent_100_color, topLeft = 4.dp, bottomLeft = 4.dp)
                    }
                }
                binding.messageText.text = item.text
                binding.timeText.text = item.timestamp.formatTime()
                // Clicking anywhere on the bubble passes the whole item to the holder's file
                // callback.
                binding.messageContainer.setOnClick { holder.onFileClick.invoke(item) }
            }
            R.id.sentFileViewType -> {
                val holder = hv as SentFileViewHolder
                item as ChatItemUi
                val isFirst = isFirstInSequence(position)
                val isLast = isLastInSequence(position)
                val binding = holder.binding
                // Same status handling as sent text. Every branch sets both icons so recycled rows
                // stay consistent.
                when (item.status) {
                    DeliveryStatus.SENT, DeliveryStatus.DELIVERED -> {
                        binding.failImage.isVisible = false
                        binding.sendingStatusImage.isVisible = true
                        binding.sendingStatusImage.setImageResource(R.drawable.ic_check)
                    }
                    DeliveryStatus.READ -> {
                        binding.failImage.isVisible = false
                        binding.sendingStatusImage.isVisible = true
                        binding.sendingStatusImage.setImageResource(R.drawable.ic_double_check)
                    }
                    DeliveryStatus.FAILED -> {
                        binding.failImage.isVisible = true
                        binding.sendingStatusImage.isVisible = false
                    }
                }
                when {
                    isFirst -> binding.messageContainer.setBubbleStyle(R.attr.highlight_color, bottomRight = 4.dp)
                    isLast -> binding.messageContainer.setBubbleStyle(R.attr.highlight_color, topRight = 4.dp)
                    else -> binding.messageContainer.setBubbleStyle(R.attr.highlight_color, topRight = 4.dp, bottomRight = 4.dp)
                }
                binding.messageText.text = item.text
                binding.timeText.text = item.timestamp.formatTime()
                binding.messageContainer.setOnClick { holder.onFileClick.invoke(item) }
            }
            // System messages get formatted text and links, but MessageMovementMethod receives
            // null instead of a holder callback.
            R.id.systemMessageViewType -> {
                val holder = hv as SystemMessageViewHolder
                item as ChatItemUi
                val binding = holder.binding
                binding.messageText.text = MessageFormatter.formatText(holder.context, item.text)
                binding.messageText.movementMethod = MessageMovementMethod(item, null)
            }
            R.id.chatDateViewType -> {
                val holder = hv as ChatDateViewHolder
                // Date rows must carry a DateItemUi. Only its label is shown.
                item as DateItemUi
                val binding = holder.binding
                binding.dateText.text = item.label
            }
        }
    }

    // A message continues the previous one when both are sent, or both are received from the same sender.
    fun isFirstInSequence(position: Int): Boolean {
        // getItem(position) is read first, so position must be valid. Only the neighbour lookup is
        // guarded.
        val item = getItem(position)
        // If getItem throws for an out-of-range index, such as -1 at position 0, the neighbour
        // becomes null. No grouping rule then matches, and the item counts as first.
        val previous = runCatching { getItem(position - 1) }.getOrNull()
        return when {
            // Non-message items such as date rows are always their own run. A message right after
            // a date row is also first, because the previous item is not a ChatItemUi.
            item !is ChatItemUi -> true
            // Sent messages group with any preceding sent message and do not compare senders.
            // Received ones group only when senderId matches. For example, received from senders
            // A, A, B gives isFirst values true, false, true.
            item.isReceived.not() && previous is ChatItemUi && previous.isReceived.not() -> false
            item.isReceived && previous is ChatItemUi && previous.isReceived && item.sender.senderId == previous.sender.senderId -> false
            else -> true
        }
    }

    // A message is followed by the next one when both are sent, or both are received from the same sender.
    fun isLastInSequence(position: Int): Boolean {
        // Mirrors isFirstInSequence but looks at position + 1. At the last index the lookup fails
        // and the message counts as last of its run.
        val item = getItem(position)
        val next = runCatching { getItem(position + 1) }.getOrNull()
        return when {
            // A message just before a date row is last, because the next item is not a ChatItemUi.
            item !is ChatItemUi -> true
            item.isReceived.not() && next is ChatItemUi && next.isReceived.not() -> false
            // Two received messages in a row from different senders each count as last of their
            // own run, so each one shows its own avatar.
            item.isReceived && next is ChatItemUi && next.isReceived && item.sender.senderId == next.sender.senderId -> false
            else -> true
        }
    }
}
